package com.brilenix.module_white_noise;

public final class R {
    public static final class animator {
        public static final int white_noise_anim_pause_to_play = 2130837525;
        public static final int white_noise_anim_play_to_pause = 2130837526;
    }

    public static final class dimen {
        public static final int white_noise_bottom_bar_height = 2131165562;
        public static final int white_noise_minimum_item_height = 2131165563;
    }

    public static final class drawable {
        public static final int white_noise_bg_rain = 2131231052;
        public static final int white_noise_icon10_fire = 2131231055;
        public static final int white_noise_icon11_cafe = 2131231056;
        public static final int white_noise_icon12_library = 2131231057;
        public static final int white_noise_icon13_leaves = 2131231058;
        public static final int white_noise_icon14_wind_bell = 2131231059;
        public static final int white_noise_icon15_bowl = 2131231060;
        public static final int white_noise_icon1_rain = 2131231061;
        public static final int white_noise_icon2_thunder = 2131231062;
        public static final int white_noise_icon3_snow = 2131231063;
        public static final int white_noise_icon4_night = 2131231064;
        public static final int white_noise_icon5_wind = 2131231065;
        public static final int white_noise_icon6_train = 2131231066;
        public static final int white_noise_icon7_waves = 2131231067;
        public static final int white_noise_icon8_creek = 2131231068;
        public static final int white_noise_icon9_forest = 2131231069;
        public static final int white_noise_icon_info = 2131231070;
        public static final int white_noise_icon_pause = 2131231071;
        public static final int white_noise_icon_pause_to_play = 2131231072;
        public static final int white_noise_icon_play = 2131231073;
        public static final int white_noise_icon_play_to_pause = 2131231074;
        public static final int white_noise_icon_timer = 2131231075;
        public static final int white_noise_ic_launcher_background = 2131231053;
        public static final int white_noise_ic_launcher_foreground = 2131231054;
        public static final int white_noise_seekbar_progress = 2131231076;
        public static final int white_noise_seekbar_thumb = 2131231077;
    }

    public static final class mipmap {
        public static final int white_noise_ic_launcher = 2131623947;
        public static final int white_noise_ic_launcher_round = 2131623948;
    }

    public static final class id {
        public static final int cardView = 2131296381;
        public static final int flytSeekBar = 2131296463;
        public static final int ivIcon = 2131296519;
        public static final int ivPlay = 2131296525;
        public static final int ivTimer = 2131296526;
        public static final int llytContainer = 2131296543;
        public static final int llytIntroduce = 2131296545;
        public static final int llytTimer = 2131296552;
        public static final int rvWhiteNoise = 2131296664;
        public static final int sbVolume = 2131296668;
        public static final int tvTimer = 2131296812;
    }

    public static final class layout {
        public static final int white_noise_activity_main = 2131493019;
        public static final int white_noise_item_white_noise = 2131493020;
    }

    public static final class raw {
        public static final int white_noise10_fire = 2131755011;
        public static final int white_noise11_cafe = 2131755012;
        public static final int white_noise12_library = 2131755013;
        public static final int white_noise13_leaves = 2131755014;
        public static final int white_noise14_wind_bell = 2131755015;
        public static final int white_noise15_bowl = 2131755016;
        public static final int white_noise1_rain = 2131755017;
        public static final int white_noise2_thunder = 2131755018;
        public static final int white_noise3_snow = 2131755019;
        public static final int white_noise4_night = 2131755020;
        public static final int white_noise5_wind = 2131755021;
        public static final int white_noise6_train = 2131755022;
        public static final int white_noise7_waves = 2131755023;
        public static final int white_noise8_creek = 2131755024;
        public static final int white_noise9_forest = 2131755025;
    }

    public static final class string {
        public static final int white_noise_app_name = 2131820834;
        public static final int white_noise_introduce = 2131820835;
        public static final int white_noise_please_click_any_item_to_play = 2131820836;
        public static final int white_noise_set_timer = 2131820837;
        public static final int white_noise_timer_10_minutes = 2131820838;
        public static final int white_noise_timer_10_seconds = 2131820839;
        public static final int white_noise_timer_15_minutes = 2131820840;
        public static final int white_noise_timer_1_hours = 2131820841;
        public static final int white_noise_timer_1_minutes = 2131820842;
        public static final int white_noise_timer_20_minutes = 2131820843;
        public static final int white_noise_timer_20_seconds = 2131820844;
        public static final int white_noise_timer_2_hours = 2131820845;
        public static final int white_noise_timer_30_minutes = 2131820846;
        public static final int white_noise_timer_3_minutes = 2131820847;
        public static final int white_noise_timer_45_minutes = 2131820848;
        public static final int white_noise_timer_4_hours = 2131820849;
        public static final int white_noise_timer_5_minutes = 2131820850;
        public static final int white_noise_timer_8_hours = 2131820851;
        public static final int white_noise_timer_custom = 2131820852;
        public static final int white_noise_timer_none = 2131820853;
    }

    public static final class style {
        public static final int WhiteNoise_Theme = 2131886623;
    }
}
