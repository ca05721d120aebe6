package com.brilenix.lib_bottom_select_dialog;

public final class R {
    private R() {

    }

    public static final class drawable {
        public static final int bottom_select_dialog_icon_checked = 2131230833;
        public static final int bottom_select_dialog_icon_close_grey = 2131230834;

        private drawable() {

        }
    }

    public static final class id {

        public static final int ivClose = 2131296518;
        public static final int ivItemChecked = 2131296521;
        public static final int rvList = 2131296659;
        public static final int tvItemTitle = 2131296794;
        public static final int tvTitle = 2131296813;

        private id() {

        }
    }

    public static final class layout {
        public static final int bottom_select_dialog_fun_bottom_select = 2131492895;
        public static final int bottom_select_dialog_item_selection_list = 2131492896;

        private layout() {

        }
    }

    public static final class style {
        public static final int BottomSelectDialogStyle = 2131886314;

        private style() {

        }
    }


}
