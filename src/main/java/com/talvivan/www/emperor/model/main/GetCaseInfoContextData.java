/*
 * Nests data three levels deep: the outer object holds a DataBean, which holds an int code, a msg
 * string and an InfoBean of six Strings. A caller reaches the title through
 * getData().getInfo().getTitle(), and each step returns null until its setter has run, so every
 * level needs a null check.
 */
package com.talvivan.www.emperor.model.main;

public class GetCaseInfoContextData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without an outer GetCaseInfoContextData and
     * attached with setData.
     */
    public static class DataBean {
        /**
         * Defaults to 0 until setCode runs, so 0 is also what an unset code reads as.
         */
        private int code;
        private InfoBean info;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Declared inside DataBean, so its full name is GetCaseInfoContextData.DataBean.InfoBean;
         * other classes in this package use the same simple name InfoBean for different shapes.
         */
        public static class InfoBean {
            /**
             * bgat with bgat_name, and typeid with type_name, are set separately, and nothing
             * keeps either pair consistent.
             */
            private String bgat;
            private String bgat_name;
            private String brief_intro;
            private String title;
            private String type_name;
            private String typeid;

            public String getBgat() {
                return bgat;
            }

            public void setBgat(String bgat) {
                this.bgat = bgat;
            }

            public String getBgat_name() {
                return bgat_name;
            }

            public void setBgat_name(String bgat_name) {
                this.bgat_name = bgat_name;
            }

            public String getBrief_intro() {
                return brief_intro;
            }

            public void setBrief_intro(String brief_intro) {
                this.brief_intro = brief_intro;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }
        }
    }
}
