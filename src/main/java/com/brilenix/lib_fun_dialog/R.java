package com.brilenix.lib_fun_dialog;

public final class R {
    private R() {

    }

    public static final class drawable {
        public static final int fun_dialog_bg_dialog = 2131230914;

        private drawable() {

        }
    }

    public static final class id {

        public static final int btnCancel = 2131296359;
        public static final int btnConfirm = 2131296361;
        public static final int ivTopImage = 2131296528;
        public static final int tvMessage = 2131296797;
        public static final int tvTitle = 2131296813;
        public static final int viewDivider = 2131296904;

        private id() {

        }
    }

    public static final class layout {
        public static final int fun_dialog = 2131492922;

        private layout() {

        }
    }

    public static final class string {
        public static final int fun_dialog_warm_tip = 2131820608;

        private string() {

        }
    }

    public static final class style {
        public static final int FunDialog_TopRoundedCornerStyle = 2131886323;

        private style() {

        }
    }

}
