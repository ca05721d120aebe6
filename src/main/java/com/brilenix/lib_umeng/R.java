package com.brilenix.lib_umeng;

public final class R {
    public static final class id {
        public static final int notification_large_icon = 2131296606;
        public static final int notification_small_icon = 2131296609;
        public static final int notification_text = 2131296610;
        public static final int notification_title = 2131296611;
    }

    public static final class layout {
        public static final int umeng_notification_view = 2131493002;
    }
}
