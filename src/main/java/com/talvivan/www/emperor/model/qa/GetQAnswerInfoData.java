/*
 * Holds one answer record: ids, text, counts, author name and picture, time, type and a list of
 * file URLs. It implements Serializable, so Java serialization writes every field, and the list
 * held in file_url must itself be serializable for that to succeed.
 */
package com.talvivan.www.emperor.model.qa;

import java.io.Serializable;
import java.util.List;

public class GetQAnswerInfoData implements Serializable {
    private String id;
    /**
     * quest_id has a getter but no setter, so only code that writes the field directly, such as
     * reflection-based JSON mapping, can give it a value.
     */
    private String quest_id;
    private String answer_content;
    /**
     * comment_num and like_num are strings; parse them before doing arithmetic, and expect null
     * when they were never set.
     */
    private String comment_num;
    private List<String> file_url;
    private String head_pic;
    private String like_num;
    private String name;
    private String time;
    private String type;

    public String getQuest_id() {
        return quest_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
