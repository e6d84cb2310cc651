package com.pelvolix.indicator;

public final class R {
    public static final class styleable {
        public static final int CircleIndicator_ci_background = 0x02;
        public static final int CircleIndicator_ci_gravity = 0x04;
        public static final int CircleIndicator_ci_margin = 0x01;
        public static final int CircleIndicator_ci_mode = 0x05;
        public static final int CircleIndicator_ci_radius = 0x00;
        public static final int CircleIndicator_ci_selected_background = 0x03;
        public static final int[] CircleIndicator = {
            0x7f0100dd, 0x7f0100de, 0x7f0100df, 0x7f0100e0,
            0x7f0100e1, 0x7f0100e2
        };
    }
    public static final class string {
        public static final int app_name     = 0x7f060072;
    }
    public static final class id {
        public static final int center       = 0x7f0d0048;
        public static final int inside       = 0x7f0d004b;
        public static final int left         = 0x7f0d0049;
        public static final int outside      = 0x7f0d004c;
        public static final int right        = 0x7f0d004a;
        public static final int solo         = 0x7f0d004d;
    }
    public static final class attr {
        public static final int ci_background = 0x7f0100df;
        public static final int ci_gravity   = 0x7f0100e1;
        public static final int ci_margin    = 0x7f0100de;
        public static final int ci_mode      = 0x7f0100e2;
        public static final int ci_radius    = 0x7f0100dd;
        public static final int ci_selected_background = 0x7f0100e0;
    }
}
