/*
 * Contract that DDShareManager uses to report a share's success, or its failure code and text.
 */
package com.example.uniplugin_dingtalk;

public interface DDShareListener {
    void onSuccess();
    void onFailure(int code, String error);
}
