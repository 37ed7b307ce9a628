/*
 * Record for one fans entry, with user_id, type, rid, head_pic and prefixes as Strings and
 * is_focus as an int.
 */
package com.talvivan.www.emperor.model.mine.fans;

public class GetMyFansInfoData {
    private String user_id;
    private String type;
    private String rid;
    private String head_pic;
    /**
     * is_focus is the only numeric field; as an int it reads 0 when never set, so an unset value
     * cannot be told apart from an explicit 0.
     */
    private int is_focus;
    private String prefixes;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }
}
