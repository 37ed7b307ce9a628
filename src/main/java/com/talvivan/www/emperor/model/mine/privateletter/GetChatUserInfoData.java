/*
 * Response holder for a chat's user details: code and msg at the top, then InfoBean, which holds
 * two nested records. to_user_info carries head_pic and name, while user_info carries head_pic
 * only. Reading the other side's name means walking getInfo().getTo_user_info().getName(). Each
 * step returns null when that level was never set, so every link needs a null check.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

public class GetChatUserInfoData {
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

    public static class InfoBean {
        private ToUserInfoBean to_user_info;
        private UserInfoBean user_info;

        public ToUserInfoBean getTo_user_info() {
            return to_user_info;
        }

        public void setTo_user_info(ToUserInfoBean to_user_info) {
            this.to_user_info = to_user_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * ToUserInfoBean and UserInfoBean both hold a head_pic but are distinct types, so one
         * cannot be passed where the other is expected.
         */
        public static class ToUserInfoBean {
            private String head_pic;
            private String name;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * UserInfoBean has no name field, only head_pic, so a name is available only from
         * ToUserInfoBean.
         */
        public static class UserInfoBean {
            private String head_pic;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }
    }
}
