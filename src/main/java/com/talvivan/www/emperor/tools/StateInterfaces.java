/*
 * Callbacks for an image upload: progress text, the resulting bean, or an error message.
 */
package com.talvivan.www.emperor.tools;

public interface StateInterfaces {
    void progress(String progress);
    void success(UpImageBean upImageBean);
    void error(String msg);
}
