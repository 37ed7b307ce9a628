/*
 * Adds no members, so the inherited AbsWXCallbackActivity handles WeChat callbacks.
 */
package com.talvivan.www.emperor.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
