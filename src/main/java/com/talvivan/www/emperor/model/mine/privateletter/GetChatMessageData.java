/*
 * Record for one chat message, with String fields for content, ids, type codes, status and time,
 * and int fields for from_client_id, voicetime, isMeSend, isRead and mulitm. It implements
 * MultiItemEntity, and getItemType returns mulitm, which lets a multi-type list adapter choose a
 * row layout for each message. Fields are set and read back unchanged; the five ints start at 0
 * and every String starts at null.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GetChatMessageData implements MultiItemEntity {
    private String content;
    private String downloadtype;
    private String filetime;
    /**
     * from_client_id is an int while id, mesid and uid are Strings, so comparing it with those ids
     * needs a conversion such as String.valueOf.
     */
    private int from_client_id;
    private String id;
    private String key;
    private String mesid;
    private String mestype;
    private String msg;
    private String sendtype;
    private String status;
    private String time;
    private String type;
    private String uid;
    private int voicetime;
    /**
     * isMeSend and isRead are ints, not booleans, so any test must compare against a number, and
     * an unset value reads 0.
     */
    private int isMeSend;
    private int isRead;
    /**
     * mulitm drives getItemType; for example, a message given setMulitm(1) reports item type 1,
     * and one never given a value reports 0.
     */
    private int mulitm;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadtype() {
        return downloadtype;
    }

    public void setDownloadtype(String downloadtype) {
        this.downloadtype = downloadtype;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMesid() {
        return mesid;
    }

    public void setMesid(String mesid) {
        this.mesid = mesid;
    }

    public String getMestype() {
        return mestype;
    }

    public void setMestype(String mestype) {
        this.mestype = mestype;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSendtype() {
        return sendtype;
    }

    public void setSendtype(String sendtype) {
        this.sendtype = sendtype;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getVoicetime() {
        return voicetime;
    }

    public void setVoicetime(int voicetime) {
        this.voicetime = voicetime;
    }

    public int getIsMeSend() {
        return isMeSend;
    }

    public void setIsMeSend(int isMeSend) {
        this.isMeSend = isMeSend;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getMulitm() {
        return mulitm;
    }

    public void setMulitm(int mulitm) {
        this.mulitm = mulitm;
    }

    /**
     * Required by MultiItemEntity; it returns mulitm directly, so the two can never differ.
     */
    @Override
    public int getItemType() {
        return mulitm;
    }
}
