package com.example.uniplugin_verify;

public final class R {
    private R() {}

    public static final class xml{
        private xml() {}
        public static int resource_merger_rules = 0x7f120004;
    }
}
