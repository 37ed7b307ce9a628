/*
 * File-upload counterpart of StateInterfaces, with the same three outcomes.
 */
package com.talvivan.www.emperor.tools;

public interface UploadFile {
    void progressfile(String progress);
    void successfile(UpImageBean upImageBean);
    void errorfile(String msg);
}
