package com.example.uniplugin_dingtalk;

public final class R {

    private R(){}
}
