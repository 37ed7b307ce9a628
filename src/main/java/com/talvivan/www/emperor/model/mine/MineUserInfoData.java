/*
 * Models the user's profile and account flags and persists it as a JSON string in shared
 * preferences. savaUserInfo wipes the preference file named by SP_TAG and stores the given text
 * under that same key; getUserInfo reads the text back and parses it with fastjson, falling back
 * to a blank instance. The nested UserinfoBean holds profile and balance strings and is serialized
 * as part of the outer object.
 */
package com.talvivan.www.emperor.model.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SPUtils;

import java.io.Serializable;

/**
 * 用户信息
 */

public class MineUserInfoData implements Serializable{

    /**
     * Serves as both the preference file name and the key inside it; it is not final, so save and
     * load reach the same entry only if it holds the same value at both calls.
     */
    public static String SP_TAG = "MineUserInfoData";

    /**
     *         'userinfo' => array(
     'nickname' => '',
     'head_pic' => '',
     'sex' => '',
     'user_money' => '',//可用资金
     'frozen_money' => '',//冻结资金
     ),
     'setpassword'   => '',//是否设置登录密码
     'setpaypwd'     => '',//是否设置支付密码
     'authent'       => '',//是否进行过认证
     'authent_type'  => '',//认证类型
     'authent_status' => '',//认证的状态
     'bind_thirdparty' => array(
     *
     * @bind_weixin_id
     * @bind_qq_id
     */

    private UserinfoBean userinfo;

    /**
     * Flags such as setpassword, setpaypwd and authent are ints, so an absent value reads as 0.
     */
    private int setpassword;

    private int setpaypwd;

    private int authent;

    private int authent_type;

    private String authent_status;

    /**
     * These fields sit at the top level of this class, so the parser fills them only from
     * top-level keys of the same names, not from a nested bind_thirdparty object as sketched
     * above.
     */
    private int bind_weixin_id;

    private String bind_qq_id;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public int getAuthent() {
        return authent;
    }

    public void setAuthent(int authent) {
        this.authent = authent;
    }

    public String getAuthent_status() {
        return authent_status;
    }

    public void setAuthent_status(String authent_status) {
        this.authent_status = authent_status;
    }

    public int getAuthent_type() {
        return authent_type;
    }

    public void setAuthent_type(int authent_type) {
        this.authent_type = authent_type;
    }

    public int getSetpassword() {
        return setpassword;
    }

    public void setSetpassword(int setpassword) {
        this.setpassword = setpassword;
    }

    public int getSetpaypwd() {
        return setpaypwd;
    }

    public void setSetpaypwd(int setpaypwd) {
        this.setpaypwd = setpaypwd;
    }

    public int getBind_weixin_id() {
        return bind_weixin_id;
    }

    public void setBind_weixin_id(int bind_weixin_id) {
        this.bind_weixin_id = bind_weixin_id;
    }

    public String getBind_qq_id() {
        return bind_qq_id;
    }

    public void setBind_qq_id(String bind_qq_id) {
        this.bind_qq_id = bind_qq_id;
    }

    /**
     * Returns true when clearing and writing both finish without an exception, false as soon as
     * either throws. Clearing removes every other key in that preference file, and it must run
     * before the put, since the reverse order would erase the value just written.
     */
    public static Boolean savaUserInfo(Context context, String info) {
        try {
            new SPUtils(context, SP_TAG).clear();
            new SPUtils(context, SP_TAG).putString(SP_TAG, info);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns a fresh instance, with null objects and zero flags, when the stored string is null
     * or parsing throws; otherwise returns what fastjson builds from the stored text.
     */
    public static MineUserInfoData getUserInfo(Context context) {
        String save = new SPUtils(context, SP_TAG).getString(SP_TAG);
        MineUserInfoData userInfo = new MineUserInfoData();
        if (save != null) {
            try {
                userInfo = JSON.parseObject(save, MineUserInfoData.class);
            } catch (Exception e) {
                return userInfo;
            }
        }
        return userInfo;
    }

    /**
     * Has to stay Serializable because it is a field of the Serializable outer class; serializing
     * the outer object would otherwise fail with NotSerializableException.
     */
    public static class UserinfoBean implements Serializable{
        /**
         * userinfo : {"nickname":" ","head_pic":"","sex":"0","user_money":"22041.00","frozen_money":"0.00"}
         */

        private String nickname;
        private String head_pic;
        private String sex;
        private String user_money;
        private String frozen_money;
        private String mobile;
        private String trusteeship_amount;

        public String getTrusteeship_amount() {
            return trusteeship_amount;
        }

        public void setTrusteeship_amount(String trusteeship_amount) {
            this.trusteeship_amount = trusteeship_amount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
