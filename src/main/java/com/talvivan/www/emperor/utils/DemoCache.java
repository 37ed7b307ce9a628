package com.talvivan.www.emperor.utils;

/**
 * The IM account of this run.
 */
public class DemoCache {
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }
}
