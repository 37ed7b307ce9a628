package io.dcloud.feature.share.sina;

public final class R {
    private R() {}

    public static final class drawable {
        public static int retry_btn_default = 0x7f070104;
        public static int retry_btn_press = 0x7f070105;
        public static int retry_btn_selector = 0x7f070106;
        public static int weibosdk_common_shadow_top = 0x7f0701bc;
        public static int weibosdk_empty_failed = 0x7f0701bd;

        private drawable() {}
    }

    public static final class string {
        public static int dcloud_feature_share_sina_error_web_image_morethan_128KB = 0x7f0f00c6;
        public static int dcloud_feature_share_sina_error_web_image_multi = 0x7f0f00c7;
        public static int dcloud_feature_share_sina_plugin_des = 0x7f0f00c8;
        public static int dcloud_feature_share_sina_plugin_name = 0x7f0f00c9;
        public static int dcloud_feature_share_sina_type_param_error = 0x7f0f00ca;
        public static int dcloud_feature_share_sina_web_title = 0x7f0f00cb;
        public static int dcloud_feature_share_sina_x86_not_support = 0x7f0f00cc;

        private string() {}
    }
}
