/*
 * Holds only an InfoBean of two strings, rid and type, without the code and message fields that
 * its sibling types carry.
 */
package com.talvivan.www.emperor.model.main;

public class GetUserTypeData {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested holder; both strings are null until set, and type stays text, so compare it
     * with equals rather than ==.
     */
    public static class InfoBean {
        private String rid;
        private String type;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
