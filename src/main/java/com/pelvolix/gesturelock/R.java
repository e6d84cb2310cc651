package com.pelvolix.gesturelock;

public final class R {
    public static final class layout {
        public static final int activity_main = 0x7f04004b;
    }
    public static final class id {
        public static final int gesture_lock = 0x7f0d0141;
    }
    public static final class string {
        public static final int app_name     = 0x7f060072;
    }
}
