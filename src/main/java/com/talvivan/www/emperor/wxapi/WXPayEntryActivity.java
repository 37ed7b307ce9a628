package com.talvivan.www.emperor.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * WeChat locates payment results by this exact class name and package.
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity{

}
