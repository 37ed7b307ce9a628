/*
 * Holds one chat conversation entry as plain properties with paired getters and setters and no
 * logic.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

/**
 * 获取聊天信息
 */

public class GetChatInfoData {


    /**
     *"id": "1030",
     "key": "9",
     "is_online": 0,
     "time": "2017-03-20 21:31:57",
     "is_noread": "1000"
     */

    private int id;

    private String key;

    private String prefixes;

    private String head_pic;

    /**
     * is_online, is_noread and id are ints even though the sample quotes some of them as text, so
     * whatever fills this object must turn such text into numbers, and any unset one reads as 0.
     */
    private int is_online;

    private String time;

    private int is_noread;

    private String content;

    /**
     * touid, content and add_time are absent from the sample above; add_time is separate from time
     * and nothing here keeps the two in step.
     */
    private String touid;

    private String add_time;


    /**
     * Accessors are not in field order, but each one reads or writes only its own field.
     */
    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIs_noread() {
        return is_noread;
    }

    public void setIs_noread(int is_noread) {
        this.is_noread = is_noread;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
