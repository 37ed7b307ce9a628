/*
 * Describes one comment record plus a list of CommentListBean entries nested under it. The outer
 * type has uid, is_focus and comment_list, and the nested type has none of these, so the structure
 * is at most one level deep. The nested type adds an id string that the outer type does not have.
 * Every accessor stores or returns exactly what it is given, with no validation, conversion or
 * copying.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class GetCommentListInfoData {
    private String comment_content;
    /**
     * getComment_list returns this same list object, so a caller that adds or removes entries
     * changes this record too; it is null until set, so loops over it need a null check first.
     */
    private List<CommentListBean> comment_list;
    private String head_pic;
    /**
     * The int flags read 0 when never set, so an unset flag cannot be told apart from a stored 0.
     */
    private int is_focus;
    private int is_liked;
    /**
     * The count is kept as text, so arithmetic needs parsing: Integer.parseInt("12") + 1 gives 13,
     * while null or non-numeric text throws NumberFormatException.
     */
    private String liked_num;
    private String prefixes;
    private String time;
    private String uid;

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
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

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Static nested, so it can be built without an outer instance, which lets each entry in
     * comment_list stand alone.
     */
    public static class CommentListBean {
        private String id;
        private String comment_content;
        private String head_pic;
        /**
         * Like the outer flag, reads 0 until setIs_liked is called.
         */
        private int is_liked;
        private String liked_num;
        private String prefixes;
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public String getLiked_num() {
            return liked_num;
        }

        public void setLiked_num(String liked_num) {
            this.liked_num = liked_num;
        }

        public String getPrefixes() {
            return prefixes;
        }

        public void setPrefixes(String prefixes) {
            this.prefixes = prefixes;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
