/*
 * Holds an int status code, a message and one InfoBean made of a title string and a content
 * string, all stored as given.
 */
package com.talvivan.www.emperor.model.main;

public class GetHomelandPageData {
    private int code;
    private String msg;
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested pair of strings. Both are null until set, so code that shows them needs a
     * fallback for the null case.
     */
    public static class InfoBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
