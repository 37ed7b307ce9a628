package com.talvivan.www.emperor.payutil;

/**
 * A screen told how an Alipay or WeChat payment ended.
 */
public interface IPayView {
    void alipaySuccess();

    void alipayFailed();

    void wxSuccess();

    void wxFailed();
}
