/*
 * Reads a whole text asset into a String, decoding it as UTF-8 in 1024-char chunks; one method
 * reads meta.json and the other reads metall.json.
 */
package com.talvivan.www.emperor.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadData {
    /**
     * 读取assets下的meta.json
     *
     */
    public static String initMetaData(Context context) {
        StringBuffer stringbuffer=new StringBuffer();
        try {
            InputStream in = context.getAssets().open("meta.json");//assets目录下的文件名
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");//按UTF-8解码，避免中文乱码
            char[] buf = new char[1024];
            int len = 0;
            // read returns -1 at end of stream, and each pass appends only len chars, so a short
            // last read adds no stale characters from buf.
            while ((len = reader.read(buf)) != -1) {
                stringbuffer.append(buf, 0, len);
            }
            in.close();
            return stringbuffer.toString();
        } catch (IOException e) {
            // On IOException, such as a missing asset, the text read so far is returned, which is
            // empty if open failed.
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
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            char[] buf = new char[1024];
            int len = 0;
            while ((len = reader.read(buf)) != -1) {
                stringbuffer.append(buf, 0, len);
            }
            in.close();
            return stringbuffer.toString();
        } catch (IOException e) {
            // Same fallback as initMetaData: the partial or empty text is returned.
            e.printStackTrace();
        }
        return stringbuffer.toString();
    }
}
