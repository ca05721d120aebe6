package com.brilenix.lib_base;

/**
 * Base Library
 */
public final class R {
	public static final class color {
		public static final int black = 2131099681;
		public static final int color10FFFFFF = 2131099698;
		public static final int color20000000 = 2131099699;
		public static final int color20FFFFFF = 2131099700;
		public static final int color30000000 = 2131099701;
		public static final int color40FFFFFF = 2131099702;
		public static final int color80FFFFFF = 2131099703;
		/**
		 * 55%不透明度的白色#FFFFFF
		 */
		public static final int color8EFFFFFF = 2131099704;
		/**
		 * 70%不透明度的白色#FFFFFF
		 */
		public static final int colorB2FFFFFF = 2131099705;
		public static final int colorDFBBBBBB = 2131099706;
		public static final int colorEDF8F8F8 = 2131099707;
		public static final int colorFF0091EA = 2131099708;
		public static final int colorFF121212 = 2131099709;
		public static final int colorFF1B1B1B = 2131099710;
		public static final int colorFF222222 = 2131099711;
		public static final int colorFF2B292B = 2131099712;
		public static final int colorFF305FF8 = 2131099713;
		public static final int colorFF3186FF = 2131099714;
		public static final int colorFF333333 = 2131099715;
		public static final int colorFF363636 = 2131099716;
		public static final int colorFF388E3C = 2131099717;
		public static final int colorFF3A7DE8 = 2131099718;
		public static final int colorFF406BF7 = 2131099719;
		public static final int colorFF424242 = 2131099720;
		public static final int colorFF606060 = 2131099721;
		/**
		 * 深灰色
		 */
		public static final int colorFF666666 = 2131099722;
		public static final int colorFF6C9FEF = 2131099723;
		public static final int colorFF70A3F5 = 2131099724;
		public static final int colorFF737373 = 2131099725;
		public static final int colorFF8A8D98 = 2131099726;
		/**
		 * 中灰色
		 */
		public static final int colorFF999999 = 2131099727;
		public static final int colorFFBABABA = 2131099728;
		public static final int colorFFBE6826 = 2131099729;
		/**
		 * 浅灰色
		 */
		public static final int colorFFCCCCCC = 2131099730;
		public static final int colorFFD53A47 = 2131099731;
		public static final int colorFFD5DAE1 = 2131099732;
		/**
		 * 更浅的灰色
		 */
		public static final int colorFFDDDDDD = 2131099733;
		public static final int colorFFE9E9E9 = 2131099734;
		public static final int colorFFEBB871 = 2131099735;
		public static final int colorFFEEEEEE = 2131099736;
		public static final int colorFFF0F5FB = 2131099737;
		public static final int colorFFF5F5F5 = 2131099738;
		public static final int colorFFF8E9CA = 2131099739;
		public static final int colorFFF8FAFC = 2131099740;
		public static final int colorFFFAFAFA = 2131099741;
		/**
		 * 橘色
		 */
		public static final int colorFFFFA726 = 2131099742;
		/**
		 * 白的
		 */
		public static final int colorFFFFFFFF = 2131099743;
		public static final int colorPrimary = 2131099744;
		public static final int md_amber_100 = 2131099821;
		public static final int md_amber_200 = 2131099822;
		public static final int md_amber_300 = 2131099823;
		public static final int md_amber_400 = 2131099824;
		public static final int md_amber_50 = 2131099825;
		public static final int md_amber_500 = 2131099826;
		public static final int md_amber_500_alpha = 2131099827;
		public static final int md_amber_600 = 2131099828;
		public static final int md_amber_700 = 2131099829;
		public static final int md_amber_800 = 2131099830;
		public static final int md_amber_900 = 2131099831;
		public static final int md_amber_A100 = 2131099832;
		public static final int md_amber_A200 = 2131099833;
		public static final int md_amber_A400 = 2131099834;
		public static final int md_amber_A700 = 2131099835;
		public static final int md_black_1000 = 2131099836;
		public static final int md_blue_100 = 2131099837;
		public static final int md_blue_200 = 2131099838;
		public static final int md_blue_300 = 2131099839;
		public static final int md_blue_400 = 2131099840;
		public static final int md_blue_50 = 2131099841;
		public static final int md_blue_500 = 2131099842;
		public static final int md_blue_500_alpha = 2131099843;
		public static final int md_blue_600 = 2131099844;
		public static final int md_blue_700 = 2131099845;
		public static final int md_blue_800 = 2131099846;
		public static final int md_blue_900 = 2131099847;
		public static final int md_blue_A100 = 2131099848;
		public static final int md_blue_A200 = 2131099849;
		public static final int md_blue_A400 = 2131099850;
		public static final int md_blue_A700 = 2131099851;
		public static final int md_blue_grey_100 = 2131099852;
		public static final int md_blue_grey_200 = 2131099853;
		public static final int md_blue_grey_300 = 2131099854;
		public static final int md_blue_grey_400 = 2131099855;
		public static final int md_blue_grey_50 = 2131099856;
		public static final int md_blue_grey_500 = 2131099857;
		public static final int md_blue_grey_500_alpha = 2131099858;
		public static final int md_blue_grey_600 = 2131099859;
		public static final int md_blue_grey_700 = 2131099860;
		public static final int md_blue_grey_800 = 2131099861;
		public static final int md_blue_grey_900 = 2131099862;
		public static final int md_brown_100 = 2131099863;
		public static final int md_brown_200 = 2131099864;
		public static final int md_brown_300 = 2131099865;
		public static final int md_brown_400 = 2131099866;
		public static final int md_brown_50 = 2131099867;
		public static final int md_brown_500 = 2131099868;
		public static final int md_brown_500_alpha = 2131099869;
		public static final int md_brown_600 = 2131099870;
		public static final int md_brown_700 = 2131099871;
		public static final int md_brown_800 = 2131099872;
		public static final int md_brown_900 = 2131099873;
		public static final int md_cyan_100 = 2131099874;
		public static final int md_cyan_200 = 2131099875;
		public static final int md_cyan_300 = 2131099876;
		public static final int md_cyan_400 = 2131099877;
		public static final int md_cyan_50 = 2131099878;
		public static final int md_cyan_500 = 2131099879;
		public static final int md_cyan_500_alpha = 2131099880;
		public static final int md_cyan_600 = 2131099881;
		public static final int md_cyan_700 = 2131099882;
		public static final int md_cyan_800 = 2131099883;
		public static final int md_cyan_900 = 2131099884;
		public static final int md_cyan_A100 = 2131099885;
		public static final int md_cyan_A200 = 2131099886;
		public static final int md_cyan_A400 = 2131099887;
		public static final int md_cyan_A700 = 2131099888;
		public static final int md_deep_orange_100 = 2131099889;
		public static final int md_deep_orange_200 = 2131099890;
		public static final int md_deep_orange_300 = 2131099891;
		public static final int md_deep_orange_400 = 2131099892;
		public static final int md_deep_orange_50 = 2131099893;
		public static final int md_deep_orange_500 = 2131099894;
		public static final int md_deep_orange_500_alpha = 2131099895;
		public static final int md_deep_orange_600 = 2131099896;
		public static final int md_deep_orange_700 = 2131099897;
		public static final int md_deep_orange_800 = 2131099898;
		public static final int md_deep_orange_900 = 2131099899;
		public static final int md_deep_orange_A100 = 2131099900;
		public static final int md_deep_orange_A200 = 2131099901;
		public static final int md_deep_orange_A400 = 2131099902;
		public static final int md_deep_orange_A700 = 2131099903;
		public static final int md_deep_purple_100 = 2131099904;
		public static final int md_deep_purple_200 = 2131099905;
		public static final int md_deep_purple_300 = 2131099906;
		public static final int md_deep_purple_400 = 2131099907;
		public static final int md_deep_purple_50 = 2131099908;
		public static final int md_deep_purple_500 = 2131099909;
		public static final int md_deep_purple_500_alpha = 2131099910;
		public static final int md_deep_purple_600 = 2131099911;
		public static final int md_deep_purple_700 = 2131099912;
		public static final int md_deep_purple_800 = 2131099913;
		public static final int md_deep_purple_900 = 2131099914;
		public static final int md_deep_purple_A100 = 2131099915;
		public static final int md_deep_purple_A200 = 2131099916;
		public static final int md_deep_purple_A400 = 2131099917;
		public static final int md_deep_purple_A700 = 2131099918;
		public static final int md_green_100 = 2131099919;
		public static final int md_green_200 = 2131099920;
		public static final int md_green_300 = 2131099921;
		public static final int md_green_400 = 2131099922;
		public static final int md_green_50 = 2131099923;
		public static final int md_green_500 = 2131099924;
		public static final int md_green_500_alpha = 2131099925;
		public static final int md_green_600 = 2131099926;
		public static final int md_green_700 = 2131099927;
		public static final int md_green_800 = 2131099928;
		public static final int md_green_900 = 2131099929;
		public static final int md_green_A100 = 2131099930;
		public static final int md_green_A200 = 2131099931;
		public static final int md_green_A400 = 2131099932;
		public static final int md_green_A700 = 2131099933;
		public static final int md_grey_100 = 2131099934;
		public static final int md_grey_200 = 2131099935;
		public static final int md_grey_300 = 2131099936;
		public static final int md_grey_400 = 2131099937;
		public static final int md_grey_50 = 2131099938;
		public static final int md_grey_500 = 2131099939;
		public static final int md_grey_500_alpha = 2131099940;
		public static final int md_grey_600 = 2131099941;
		public static final int md_grey_700 = 2131099942;
		public static final int md_grey_800 = 2131099943;
		public static final int md_grey_900 = 2131099944;
		public static final int md_indigo_100 = 2131099945;
		public static final int md_indigo_200 = 2131099946;
		public static final int md_indigo_300 = 2131099947;
		public static final int md_indigo_400 = 2131099948;
		public static final int md_indigo_50 = 2131099949;
		public static final int md_indigo_500 = 2131099950;
		public static final int md_indigo_500_alpha = 2131099951;
		public static final int md_indigo_600 = 2131099952;
		public static final int md_indigo_700 = 2131099953;
		public static final int md_indigo_800 = 2131099954;
		public static final int md_indigo_900 = 2131099955;
		public static final int md_indigo_A100 = 2131099956;
		public static final int md_indigo_A200 = 2131099957;
		public static final int md_indigo_A400 = 2131099958;
		public static final int md_indigo_A700 = 2131099959;
		public static final int md_light_blue_100 = 2131099960;
		public static final int md_light_blue_200 = 2131099961;
		public static final int md_light_blue_300 = 2131099962;
		public static final int md_light_blue_400 = 2131099963;
		public static final int md_light_blue_50 = 2131099964;
		public static final int md_light_blue_500 = 2131099965;
		public static final int md_light_blue_500_alpha = 2131099966;
		public static final int md_light_blue_600 = 2131099967;
		public static final int md_light_blue_700 = 2131099968;
		public static final int md_light_blue_800 = 2131099969;
		public static final int md_light_blue_900 = 2131099970;
		public static final int md_light_blue_A100 = 2131099971;
		public static final int md_light_blue_A200 = 2131099972;
		public static final int md_light_blue_A400 = 2131099973;
		public static final int md_light_blue_A700 = 2131099974;
		public static final int md_light_green_100 = 2131099975;
		public static final int md_light_green_200 = 2131099976;
		public static final int md_light_green_300 = 2131099977;
		public static final int md_light_green_400 = 2131099978;
		public static final int md_light_green_50 = 2131099979;
		public static final int md_light_green_500 = 2131099980;
		public static final int md_light_green_500_alpha = 2131099981;
		public static final int md_light_green_600 = 2131099982;
		public static final int md_light_green_700 = 2131099983;
		public static final int md_light_green_800 = 2131099984;
		public static final int md_light_green_900 = 2131099985;
		public static final int md_light_green_A100 = 2131099986;
		public static final int md_light_green_A200 = 2131099987;
		public static final int md_light_green_A400 = 2131099988;
		public static final int md_light_green_A700 = 2131099989;
		public static final int md_lime_100 = 2131099990;
		public static final int md_lime_200 = 2131099991;
		public static final int md_lime_300 = 2131099992;
		public static final int md_lime_400 = 2131099993;
		public static final int md_lime_50 = 2131099994;
		public static final int md_lime_500 = 2131099995;
		public static final int md_lime_500_alpha = 2131099996;
		public static final int md_lime_600 = 2131099997;
		public static final int md_lime_700 = 2131099998;
		public static final int md_lime_800 = 2131099999;
		public static final int md_lime_900 = 2131100000;
		public static final int md_lime_A100 = 2131100001;
		public static final int md_lime_A200 = 2131100002;
		public static final int md_lime_A400 = 2131100003;
		public static final int md_lime_A700 = 2131100004;
		public static final int md_orange_100 = 2131100005;
		public static final int md_orange_200 = 2131100006;
		public static final int md_orange_300 = 2131100007;
		public static final int md_orange_400 = 2131100008;
		public static final int md_orange_50 = 2131100009;
		public static final int md_orange_500 = 2131100010;
		public static final int md_orange_500_alpha = 2131100011;
		public static final int md_orange_600 = 2131100012;
		public static final int md_orange_700 = 2131100013;
		public static final int md_orange_800 = 2131100014;
		public static final int md_orange_900 = 2131100015;
		public static final int md_orange_A100 = 2131100016;
		public static final int md_orange_A200 = 2131100017;
		public static final int md_orange_A400 = 2131100018;
		public static final int md_orange_A700 = 2131100019;
		public static final int md_pink_100 = 2131100020;
		public static final int md_pink_200 = 2131100021;
		public static final int md_pink_300 = 2131100022;
		public static final int md_pink_400 = 2131100023;
		public static final int md_pink_50 = 2131100024;
		public static final int md_pink_500 = 2131100025;
		public static final int md_pink_500_alpha = 2131100026;
		public static final int md_pink_600 = 2131100027;
		public static final int md_pink_700 = 2131100028;
		public static final int md_pink_800 = 2131100029;
		public static final int md_pink_900 = 2131100030;
		public static final int md_pink_A100 = 2131100031;
		public static final int md_pink_A200 = 2131100032;
		public static final int md_pink_A400 = 2131100033;
		public static final int md_pink_A700 = 2131100034;
		public static final int md_purple_100 = 2131100035;
		public static final int md_purple_200 = 2131100036;
		public static final int md_purple_300 = 2131100037;
		public static final int md_purple_400 = 2131100038;
		public static final int md_purple_50 = 2131100039;
		public static final int md_purple_500 = 2131100040;
		public static final int md_purple_500_alpha = 2131100041;
		public static final int md_purple_600 = 2131100042;
		public static final int md_purple_700 = 2131100043;
		public static final int md_purple_800 = 2131100044;
		public static final int md_purple_900 = 2131100045;
		public static final int md_purple_A100 = 2131100046;
		public static final int md_purple_A200 = 2131100047;
		public static final int md_purple_A400 = 2131100048;
		public static final int md_purple_A700 = 2131100049;
		public static final int md_red_100 = 2131100050;
		public static final int md_red_200 = 2131100051;
		public static final int md_red_300 = 2131100052;
		public static final int md_red_400 = 2131100053;
		public static final int md_red_50 = 2131100054;
		public static final int md_red_500 = 2131100055;
		public static final int md_red_500_alpha = 2131100056;
		public static final int md_red_600 = 2131100057;
		public static final int md_red_700 = 2131100058;
		public static final int md_red_800 = 2131100059;
		public static final int md_red_900 = 2131100060;
		public static final int md_red_A100 = 2131100061;
		public static final int md_red_A200 = 2131100062;
		public static final int md_red_A400 = 2131100063;
		public static final int md_red_A700 = 2131100064;
		public static final int md_teal_100 = 2131100065;
		public static final int md_teal_200 = 2131100066;
		public static final int md_teal_300 = 2131100067;
		public static final int md_teal_400 = 2131100068;
		public static final int md_teal_50 = 2131100069;
		public static final int md_teal_500 = 2131100070;
		public static final int md_teal_500_alpha = 2131100071;
		public static final int md_teal_600 = 2131100072;
		public static final int md_teal_700 = 2131100073;
		public static final int md_teal_800 = 2131100074;
		public static final int md_teal_900 = 2131100075;
		public static final int md_teal_A100 = 2131100076;
		public static final int md_teal_A200 = 2131100077;
		public static final int md_teal_A400 = 2131100078;
		public static final int md_teal_A700 = 2131100079;
		public static final int md_white_1000 = 2131100080;
		public static final int md_yellow_100 = 2131100081;
		public static final int md_yellow_200 = 2131100082;
		public static final int md_yellow_300 = 2131100083;
		public static final int md_yellow_400 = 2131100084;
		public static final int md_yellow_50 = 2131100085;
		public static final int md_yellow_500 = 2131100086;
		public static final int md_yellow_500_alpha = 2131100087;
		public static final int md_yellow_600 = 2131100088;
		public static final int md_yellow_700 = 2131100089;
		public static final int md_yellow_800 = 2131100090;
		public static final int md_yellow_900 = 2131100091;
		public static final int md_yellow_A100 = 2131100092;
		public static final int md_yellow_A200 = 2131100093;
		public static final int md_yellow_A400 = 2131100094;
		public static final int md_yellow_A700 = 2131100095;
		public static final int purple_200 = 2131100180;
		public static final int purple_500 = 2131100181;
		public static final int purple_700 = 2131100182;
		public static final int teal_200 = 2131100196;
		public static final int teal_700 = 2131100197;
		public static final int white = 2131100217;
	}
	public static final class dimen {
		/**
		 * 按钮高度
		 */
		public static final int button_height = 2131165267;
		/**
		 * 默认的阻尼值
		 */
		public static final int default_damping = 2131165290;
	}
	public static final class drawable {
		/**
		 * 透明色背景Shape
		 */
		public static final int bg_00000000_all_0 = 2131230812;
		public static final int bg_20ffffff_all_8 = 2131230813;
		public static final int bg_circle_10ffffff = 2131230814;
		public static final int bg_ff305ff8_bottom_right_10 = 2131230815;
		public static final int bg_ff3a7de8_bottom_10 = 2131230816;
		public static final int bg_ffeeeeee_all_4 = 2131230819;
		public static final int bg_fff5f5f5_all_4 = 2131230820;
		/**
		 * 白色背景Shape，圆角为10
		 */
		public static final int bg_ffffffff_all_10 = 2131230821;
		/**
		 * 白色背景Shape，圆角为4
		 */
		public static final int bg_ffffffff_all_4 = 2131230822;
		/**
		 * 白色背景Shape，顶部圆角为10
		 */
		public static final int bg_ffffffff_top_10 = 2131230823;
		public static final int bg_ffffffff_top_16 = 2131230824;
		/**
		 * 默认按钮的Shape
		 */
		public static final int bg_theme_button_normal = 2131230827;
		/**
		 * 按钮被按下时
		 */
		public static final int bg_theme_button_pressed = 2131230828;
		/**
		 * 默认按钮的背景选择器
		 */
		public static final int bg_theme_button_selector = 2131230829;
		public static final int icon_arrow_down = 2131230936;
		/**
		 * 向左的箭头，黑色
		 */
		public static final int icon_arrow_left_black = 2131230937;
		/**
		 * 向左的箭头，白色
		 */
		public static final int icon_arrow_left_white = 2131230938;
		public static final int icon_arrow_right = 2131230939;
		public static final int icon_clear = 2131230942;
		public static final int icon_more = 2131230949;
	}
	public static final class id {
		public static final int btnSubmit = 2131296373;
		public static final int ivToolbarRight = 2131296527;
		/**
		 * 加载完成界面的Layout id
		 */
		public static final int load_more_load_complete_view = 2131296555;
		/**
		 * 全部加载结束界面的Layout id
		 */
		public static final int load_more_load_end_view = 2131296556;
		/**
		 * 加载失败界面的Layout id
		 */
		public static final int load_more_load_fail_view = 2131296557;
		public static final int load_more_loading_view = 2131296558;
		/**
		 * 加载进度条的id
		 */
		public static final int loading_progress = 2131296559;
		/**
		 * 加载进度展示文字的id
		 */
		public static final int loading_text = 2131296560;
		/**
		 * 包含toolbar返回按钮跟title的toolbar对象
		 */
		public static final int toolbar = 2131296771;
		public static final int tvToolbarTitle = 2131296814;
		public static final int tv_prompt = 2131296821;
	}
	public static final class layout {
		/**
		 * 默认按钮的layout
		 */
		public static final int include_theme_button = 2131492925;
		/**
		 * 上导航栏的布局
		 */
		public static final int include_toolbar = 2131492926;
		/**
		 * 自定义的加载更多视图
		 */
		public static final int view_custom_load_more = 2131493016;
	}
}
