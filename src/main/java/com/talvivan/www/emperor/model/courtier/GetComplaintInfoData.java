/*
 * Holds one complaint record with a matching appeal side: each side has a title, a content string
 * and two String lists, and the record also carries id, remark and an int type. The accessors
 * neither copy nor check values.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetComplaintInfoData {
    /**
     * Each List<String> field is stored by reference and may be null or empty; code that shows the
     * entries should handle both cases.
     */
    private List<String> appeal_chatimage;
    private String appeal_content;
    private List<String> appeal_filtes;
    private String appeal_title;
    private List<String> chatimage;
    private String complaint_content;
    private String complaint_title;
    private List<String> filtes;
    private String id;
    private String remark;
    /**
     * type is a primitive int, so it reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int type;

    public List<String> getAppeal_chatimage() {
        return appeal_chatimage;
    }

    public void setAppeal_chatimage(List<String> appeal_chatimage) {
        this.appeal_chatimage = appeal_chatimage;
    }

    public String getAppeal_content() {
        return appeal_content;
    }

    public void setAppeal_content(String appeal_content) {
        this.appeal_content = appeal_content;
    }

    public List<String> getAppeal_filtes() {
        return appeal_filtes;
    }

    public void setAppeal_filtes(List<String> appeal_filtes) {
        this.appeal_filtes = appeal_filtes;
    }

    public String getAppeal_title() {
        return appeal_title;
    }

    public void setAppeal_title(String appeal_title) {
        this.appeal_title = appeal_title;
    }

    public List<String> getChatimage() {
        return chatimage;
    }

    public void setChatimage(List<String> chatimage) {
        this.chatimage = chatimage;
    }

    public String getComplaint_content() {
        return complaint_content;
    }

    public void setComplaint_content(String complaint_content) {
        this.complaint_content = complaint_content;
    }

    public String getComplaint_title() {
        return complaint_title;
    }

    public void setComplaint_title(String complaint_title) {
        this.complaint_title = complaint_title;
    }

    public List<String> getFiltes() {
        return filtes;
    }

    public void setFiltes(List<String> filtes) {
        this.filtes = filtes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
