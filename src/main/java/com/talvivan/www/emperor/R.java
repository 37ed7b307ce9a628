package com.talvivan.www.emperor;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon = 2131165415;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131689506;

        private string() {}
    }

    public static final class style {
        public static int DCloudActivityTheme = 2131755176;
        public static int DCloudTranslucentTheme = 2131755179;

        private style() {}
    }
}
