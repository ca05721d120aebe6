package com.brilenix.module_game_schulte;

public final class R {
    public static final class array {
        public static final int schulte_grid_quantity = 2130903041;
    }

    public static final class drawable {
        public static final int schulte_ic_launcher_background = 2131231005;
        public static final int schulte_ic_launcher_foreground = 2131231006;
    }

    public static final class id {
        public static final int btnStartPractise = 2131296372;
        public static final int chTiming = 2131296385;
        public static final int flytSchulteGrid = 2131296462;
        public static final int rvSchulteGrid = 2131296662;
        public static final int swtSoundEffect = 2131296726;
        public static final int toolbar = 2131296771;
        public static final int tvLearnMore = 2131296795;
        public static final int tvNextNumber = 2131296801;
        public static final int tvNumber = 2131296803;
        public static final int tv_grid_quantity = 2131296820;
    }

    public static final class layout {
        public static final int schulte_activity_main = 2131492979;
        public static final int schulte_activity_schulte_grid = 2131492980;
        public static final int schulte_item_schulte_grid = 2131492981;
    }

    public static final class mipmap {
        public static final int schulte_ic_launcher = 2131623945;
        public static final int schulte_ic_launcher_round = 2131623946;
    }

    public static final class raw {
        public static final int schulte_audio_error = 2131755008;
        public static final int schulte_audio_right = 2131755009;
        public static final int schulte_audio_success = 2131755010;
    }

    public static final class string {
        public static final int schulte_app_name = 2131820769;
        public static final int schulte_congratulations_to_pass = 2131820770;
        public static final int schulte_data_error = 2131820771;
        public static final int schulte_grid = 2131820772;
        public static final int schulte_grid_introduce = 2131820773;
        public static final int schulte_grid_quantity = 2131820774;
        public static final int schulte_learn_more = 2131820775;
        public static final int schulte_ok = 2131820776;
        public static final int schulte_once_again = 2131820777;
        public static final int schulte_pass_content1 = 2131820778;
        public static final int schulte_pass_content2 = 2131820779;
        public static final int schulte_please_select = 2131820780;
        public static final int schulte_practise_tip = 2131820781;
        public static final int schulte_quit = 2131820782;
        public static final int schulte_sound_effect = 2131820783;
        public static final int schulte_start_practise = 2131820784;
        public static final int schulte_timing = 2131820785;
        public static final int schulte_warm_tip = 2131820786;
    }

    public static final class style {
        public static final int SchulteSwitchTheme = 2131886371;
        public static final int Schulte_Theme = 2131886370;
    }
}
