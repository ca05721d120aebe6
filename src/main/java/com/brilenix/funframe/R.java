package com.brilenix.funframe;

public final class R {

    public static final class drawable {
        public static final int bg_ff406bf7_top_10 = 2131230817;
        public static final int bg_ff70a3f5_left_bottom_10 = 2131230818;
        public static final int bg_mine_top = 2131230825;
        public static final int bg_splash_funtime = 2131230826;
        public static final int bg_update = 2131230830;
        public static final int icon_24points = 2131230934;
        public static final int icon_about = 2131230935;
        public static final int icon_arrow_right_white_64 = 2131230940;
        public static final int icon_clock = 2131230943;
        public static final int icon_feedback = 2131230944;
        public static final int icon_main_tab_home_normal = 2131230945;
        public static final int icon_main_tab_home_selected = 2131230946;
        public static final int icon_main_tab_mine_normal = 2131230947;
        public static final int icon_main_tab_mine_selected = 2131230948;
        public static final int icon_pokemon = 2131230950;
        public static final int icon_privacy_policy = 2131230951;
        public static final int icon_schulte_grid = 2131230952;
        public static final int icon_service_protocol = 2131230953;
        public static final int icon_share = 2131230954;
        public static final int icon_splash_funtime = 2131230955;
        public static final int icon_update = 2131230956;
        public static final int icon_wechat = 2131230957;
        public static final int icon_white_noise = 2131230958;
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_feedback = 2131492893;
        public static final int activity_main_fun_time = 2131492894;
        public static final int dialog_custom_update_dialog = 2131492918;
        public static final int dialog_user_agreement = 2131492919;
        public static final int fragment_home = 2131492920;
        public static final int fragment_mine = 2131492921;
        public static final int item_menu = 2131492927;
    }

    public static final class string {
        public static final int about = 2131820571;
        public static final int agree = 2131820572;
        public static final int app_name = 2131820574;
        public static final int cancel = 2131820581;
        public static final int check_update = 2131820585;
        public static final int current_is_latest_version = 2131820591;
        public static final int developer_wechat_no = 2131820594;
        public static final int disagree = 2131820595;
        public static final int download_error = 2131820596;
        public static final int feedback = 2131820603;
        public static final int feedback_tip1 = 2131820604;
        public static final int feedback_tip2 = 2131820605;
        public static final int feedback_tip3 = 2131820606;
        public static final int found_new_version = 2131820607;
        public static final int goto_complain = 2131820635;
        public static final int goto_praise = 2131820636;
        public static final int goto_praise_tip = 2131820637;
        public static final int home = 2131820639;
        public static final int i_want_to_share = 2131820640;
        public static final int mine = 2131820646;
        public static final int my_service = 2131820682;
        public static final int ok = 2131820685;
        public static final int open_wechat = 2131820686;
        public static final int press_again_to_quit = 2131820766;
        public static final int privacy_policy = 2131820767;
        public static final int privacy_policy2 = 2131820768;
        public static final int service_protocol = 2131820788;
        public static final int service_protocol2 = 2131820789;
        public static final int service_protocol_and_privacy_policy = 2131820790;
        public static final int tech_support_company = 2131820794;
        public static final int temporarily_not_update = 2131820795;
        public static final int title_24_points = 2131820796;
        public static final int title_clock = 2131820797;
        public static final int title_pokemon = 2131820798;
        public static final int title_schulte_grid = 2131820799;
        public static final int title_white_noise = 2131820800;
        public static final int update_now = 2131820830;
        public static final int user_agreement_content = 2131820832;
        public static final int version = 2131820833;
    }

    public static final class style {
        public static final int SplashTheme = 2131886393;
        public static final int Theme_FunFrame = 2131886521;
    }

    public static final class id {
        public static final int bnvMain = 2131296354;
        public static final int btnCancel = 2131296359;
        public static final int btnConfirm = 2131296361;
        public static final int btn_update_cancel = 2131296375;
        public static final int btn_update_sure = 2131296376;
        public static final int cvMenu = 2131296410;
        public static final int homeFragment = 2131296478;
        public static final int ivIcon = 2131296519;
        public static final int ivLogo = 2131296522;
        public static final int ivMineTop = 2131296523;
        public static final int llytAbout = 2131296541;
        public static final int llytBackground = 2131296542;
        public static final int llytContainer = 2131296543;
        public static final int llytFeedback = 2131296544;
        public static final int llytPrivacyPolicy = 2131296549;
        public static final int llytServiceProtocol = 2131296550;
        public static final int llytShare = 2131296551;
        public static final int llytUpdate = 2131296553;
        public static final int llytWeChat = 2131296554;
        public static final int mineFragment = 2131296567;
        public static final int rvMenu = 2131296660;
        public static final int toolbar = 2131296771;
        public static final int tvMessage = 2131296797;
        public static final int tvTitle = 2131296813;
        public static final int tvVersion = 2131296816;
        public static final int tv_update_content = 2131296822;
        public static final int tv_update_title = 2131296823;
        public static final int viewDivider = 2131296904;
        public static final int vp2Main = 2131296912;
    }

    public static final class menu {
        public static final int menu_bnv_main = 2131558403;
    }

    public static final class dimen {
        public static final int design_bottom_navigation_icon_size = 2131165298;
        public static final int design_bottom_navigation_margin = 2131165301;
        public static final int menu_minimum_item_height = 2131165361;
    }

    public static final class mipmap {
        public static final int ic_launcher_funtime = 2131623940;
        public static final int ic_launcher_funtime_adaptive_back = 2131623941;
        public static final int ic_launcher_funtime_adaptive_fore = 2131623942;
    }

    public static final class xml {
        public static final int filepaths = 2132017152;
        public static final int network_security_config = 2132017153;
    }
}
