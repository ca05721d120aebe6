package com.brilenix.module_game_24_points;

public final class R {
    public static final class array {
        public static final int game_24_points_poker_range_array = 2130903040;
    }

    public static final class drawable {
        public static final int card10_ten_clubs = 2131230845;
        public static final int card10_ten_diamonds = 2131230846;
        public static final int card10_ten_hearts = 2131230847;
        public static final int card10_ten_spades = 2131230848;
        public static final int card11_jack_clubs = 2131230849;
        public static final int card11_jack_diamonds = 2131230850;
        public static final int card11_jack_hearts = 2131230851;
        public static final int card11_jack_spades = 2131230852;
        public static final int card12_queen_clubs = 2131230853;
        public static final int card12_queen_diamonds = 2131230854;
        public static final int card12_queen_hearts = 2131230855;
        public static final int card12_queen_spades = 2131230856;
        public static final int card13_king_clubs = 2131230857;
        public static final int card13_king_diamonds = 2131230858;
        public static final int card13_king_hearts = 2131230859;
        public static final int card13_king_spades = 2131230860;
        public static final int card1_ace_clubs = 2131230861;
        public static final int card1_ace_diamonds = 2131230862;
        public static final int card1_ace_hearts = 2131230863;
        public static final int card1_ace_spades = 2131230864;
        public static final int card2_two_clubs = 2131230865;
        public static final int card2_two_diamonds = 2131230866;
        public static final int card2_two_hearts = 2131230867;
        public static final int card2_two_spades = 2131230868;
        public static final int card3_three_clubs = 2131230869;
        public static final int card3_three_diamonds = 2131230870;
        public static final int card3_three_hearts = 2131230871;
        public static final int card3_three_spades = 2131230872;
        public static final int card4_four_clubs = 2131230873;
        public static final int card4_four_diamonds = 2131230874;
        public static final int card4_four_hearts = 2131230875;
        public static final int card4_four_spades = 2131230876;
        public static final int card5_five_clubs = 2131230877;
        public static final int card5_five_diamonds = 2131230878;
        public static final int card5_five_hearts = 2131230879;
        public static final int card5_five_spades = 2131230880;
        public static final int card6_six_clubs = 2131230881;
        public static final int card6_six_diamonds = 2131230882;
        public static final int card6_six_hearts = 2131230883;
        public static final int card6_six_spades = 2131230884;
        public static final int card7_seven_clubs = 2131230885;
        public static final int card7_seven_diamonds = 2131230886;
        public static final int card7_seven_hearts = 2131230887;
        public static final int card7_seven_spades = 2131230888;
        public static final int card8_eight_clubs = 2131230889;
        public static final int card8_eight_diamonds = 2131230890;
        public static final int card8_eight_hearts = 2131230891;
        public static final int card8_eight_spades = 2131230892;
        public static final int card9_nine_clubs = 2131230893;
        public static final int card9_nine_diamonds = 2131230894;
        public static final int card9_nine_hearts = 2131230895;
        public static final int card9_nine_spades = 2131230896;
        public static final int card_frame = 2131230897;
        public static final int game_24_points_bg_ffebb871_all_4 = 2131230915;
        public static final int game_24_points_bg_ffeeeeee_all_4 = 2131230916;
        public static final int game_24_points_bg_fff8e9ca_all_8 = 2131230917;
        public static final int game_24_points_bg_ffffffff_all_4_border_ffbe6826 = 2131230918;
        public static final int game_24_points_ic_launcher_background = 2131230919;
        public static final int game_24_points_ic_launcher_foreground = 2131230920;
        public static final int game_24_points_icon_add = 2131230921;
        public static final int game_24_points_icon_backspace = 2131230922;
        public static final int game_24_points_icon_divide = 2131230923;
        public static final int game_24_points_icon_left_bracket = 2131230924;
        public static final int game_24_points_icon_multiply = 2131230925;
        public static final int game_24_points_icon_right_bracket = 2131230926;
        public static final int game_24_points_icon_subtract = 2131230927;
    }

    public static final class id {
        public static final int btn24PointsCalculator = 2131296358;
        public static final int btnHowToPlay = 2131296368;
        public static final int btnIntroduce = 2131296369;
        public static final int btnSwitchPlayMethod = 2131296374;
        public static final int etSolution = 2131296447;
        public static final int ivBackspace = 2131296499;
        public static final int ivCard1 = 2131296500;
        public static final int ivCard10 = 2131296501;
        public static final int ivCard11 = 2131296502;
        public static final int ivCard12 = 2131296503;
        public static final int ivCard13 = 2131296504;
        public static final int ivCard2 = 2131296505;
        public static final int ivCard3 = 2131296506;
        public static final int ivCard4 = 2131296507;
        public static final int ivCard5 = 2131296508;
        public static final int ivCard6 = 2131296509;
        public static final int ivCard7 = 2131296510;
        public static final int ivCard8 = 2131296511;
        public static final int ivCard9 = 2131296512;
        public static final int ivCardA = 2131296513;
        public static final int ivCardB = 2131296514;
        public static final int ivCardC = 2131296515;
        public static final int ivCardD = 2131296516;
        public static final int toolbar = 2131296771;
        public static final int tvAdd = 2131296783;
        public static final int tvCalculate = 2131296785;
        public static final int tvClear = 2131296786;
        public static final int tvConfirm = 2131296787;
        public static final int tvDivide = 2131296789;
        public static final int tvLeftBracket = 2131296796;
        public static final int tvMultiply = 2131296798;
        public static final int tvOnceAgain = 2131296804;
        public static final int tvRightBracket = 2131296807;
        public static final int tvSubtract = 2131296811;
        public static final int tvViewSolution = 2131296817;
    }

    public static final class layout {
        public static final int game_24_points_activity_calcutor = 2131492923;
        public static final int game_24_points_activity_main = 2131492924;
    }

    public static final class menu {
        public static final int game_24_points_menu_main = 2131558402;
    }

    public static final class mipmap {
        public static final int game_24_points_ic_launcher = 2131623938;
        public static final int game_24_points_ic_launcher_round = 2131623939;
    }

    public static final class string {
        public static final int game_24_points_app_name = 2131820609;
        public static final int game_24_points_calculate = 2131820610;
        public static final int game_24_points_calculator = 2131820611;
        public static final int game_24_points_calculator_tip = 2131820612;
        public static final int game_24_points_calculator_tip2 = 2131820613;
        public static final int game_24_points_cancel = 2131820614;
        public static final int game_24_points_card_invalid = 2131820615;
        public static final int game_24_points_clear = 2131820616;
        public static final int game_24_points_confirm = 2131820617;
        public static final int game_24_points_congratulations_to_pass = 2131820618;
        public static final int game_24_points_expression_invalid = 2131820619;
        public static final int game_24_points_how_to_play = 2131820620;
        public static final int game_24_points_how_to_play_content = 2131820621;
        public static final int game_24_points_i_known = 2131820622;
        public static final int game_24_points_introduce = 2131820623;
        public static final int game_24_points_no_solution = 2131820624;
        public static final int game_24_points_once_again = 2131820625;
        public static final int game_24_points_operator_invalid = 2131820626;
        public static final int game_24_points_please_input_expression = 2131820627;
        public static final int game_24_points_please_select_poker_range = 2131820628;
        public static final int game_24_points_poker_rang = 2131820629;
        public static final int game_24_points_solution = 2131820630;
        public static final int game_24_points_switch_play_method = 2131820631;
        public static final int game_24_points_view_solution = 2131820632;
        public static final int game_24_points_you_lost = 2131820633;
        public static final int game_24_points_you_won = 2131820634;
    }

    public static final class style {
        public static final int Game24Points_Theme = 2131886324;
    }
}
