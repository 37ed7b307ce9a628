package com.talvivan.www.emperor.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ReadData {
    /**
     * 读取assets下的meta.json
     *
     */
    public static String initMetaData(Context context) {
        StringBuffer stringbuffer=new StringBuffer();
        try {
            InputStream in = context.getAssets().open("meta.json");//assets目录下的文件名
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = in.read(buf)) != -1) {
                stringbuffer.append(new String(buf, 0, len, "UTF-8"));//按UTF-8解码，避免中文乱码
            }
            in.close();
            return stringbuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
           return stringbuffer.toString();
        }
    }

    /**
     * 读取assets下的metall.json
     *
     */
    public static String initMetaDatall(Context context) {
        StringBuffer stringbuffer=new StringBuffer();
        try {
            InputStream in = context.getAssets().open("metall.json");//assets目录下的文件名
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = in.read(buf)) != -1) {
                stringbuffer.append(new String(buf, 0, len, "UTF-8"));
            }
            in.close();
            return stringbuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringbuffer.toString();
    }
}
