/*
 * Holds a chat history response: the top object wraps DataBean, which carries an int code, a
 * ChangeBean and a list of InfoBean messages. ChangeBean groups a boolean is_black with two status
 * records, MobileBean and WeixinBean, each made of a boolean status and a String msg. InfoBean
 * rows hold a message's content, timing, type and read state. All values are stored and returned
 * unchanged; booleans start false, ints start at 0, and other fields start null.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

import java.util.List;

public class GetHistoryData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the flat response holders, DataBean has no msg field, so only code is available at
     * this level.
     */
    public static class DataBean {
        private ChangeBean change;
        private int code;
        private List<InfoBean> info;

        public ChangeBean getChange() {
            return change;
        }

        public void setChange(ChangeBean change) {
            this.change = change;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class ChangeBean {
            /**
             * is_black is a primitive boolean, so an unset value reads false; its getter is named
             * isIs_black because bean getters for booleans take the is prefix.
             */
            private boolean is_black;
            private MobileBean mobile;
            private WeixinBean weixin;

            public boolean isIs_black() {
                return is_black;
            }

            public void setIs_black(boolean is_black) {
                this.is_black = is_black;
            }

            public MobileBean getMobile() {
                return mobile;
            }

            public void setMobile(MobileBean mobile) {
                this.mobile = mobile;
            }

            public WeixinBean getWeixin() {
                return weixin;
            }

            public void setWeixin(WeixinBean weixin) {
                this.weixin = weixin;
            }

            /**
             * MobileBean and WeixinBean have identical fields but are distinct types, so code
             * handling both must treat each one separately or copy values across.
             */
            public static class MobileBean {
                private boolean status;
                private String msg;

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }
            }

            public static class WeixinBean {
                private boolean status;
                private String msg;

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }
            }
        }

        /**
         * InfoBean covers part of what GetChatMessageData holds but is a separate type, so turning
         * a history row into a chat message means copying the fields one by one.
         */
        public static class InfoBean {
            private String content;
            private String filetime;
            /**
             * from_client_id is an int while id is a String, the same split as in
             * GetChatMessageData.
             */
            private int from_client_id;
            private String id;
            /**
             * is_read is a String here, whereas GetChatMessageData keeps isRead as an int, so
             * copying it over needs a parse; Integer.parseInt throws NumberFormatException on null
             * or non-numeric text.
             */
            private String is_read;
            private String mestype;
            private String status;
            private String time;
            private String type;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFiletime() {
                return filetime;
            }

            public void setFiletime(String filetime) {
                this.filetime = filetime;
            }

            public int getFrom_client_id() {
                return from_client_id;
            }

            public void setFrom_client_id(int from_client_id) {
                this.from_client_id = from_client_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_read() {
                return is_read;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getMestype() {
                return mestype;
            }

            public void setMestype(String mestype) {
                this.mestype = mestype;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
