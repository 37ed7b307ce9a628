/*
 * Keeps a lazily loaded static cache of storage configuration, parsed with fastjson from JSON held
 * in shared preferences, where file_name serves as both file and key.
 */
package com.talvivan.www.emperor.tools;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class GetOSSConfigureData {
    public static String file_name="GetOSSConfigureInfoData";
    private int code;
    private String msg;
    private GetOSSConfigureInfoData info;
    private static GetOSSConfigureInfoData ossBean;

    public static GetOSSConfigureInfoData getInstance(Context context) {
        // Loads from preferences only while the cache is null; once it is set, later changes reach
        // it only through setInstance.
        if (ossBean == null) {
            ossBean = new GetOSSConfigureInfoData();
             ossBean=setInstance(MySharedPreferences.Read(context,GetOSSConfigureData.file_name, GetOSSConfigureData.file_name));
        }
        return ossBean;
    }

    /**
     * Replaces the shared cache as well as returning it, which is how getOssInfoData refreshes it.
     */
    public static GetOSSConfigureInfoData setInstance(String jsonString){
        ossBean = JSON.parseObject(jsonString, GetOSSConfigureInfoData.class);
        return ossBean;
    }
    public static void setOssInfo(){

    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GetOSSConfigureInfoData getInfo() {
        return info;
    }

    public void setInfo(GetOSSConfigureInfoData info) {
        this.info = info;
    }
}
