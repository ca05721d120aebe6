package com.brilenix.lib_common;

public final class R {
    public static final class string {
        public static final int share_content = 0x7f1100f7;
    }
}
