/*
 * Holds the single info object of GetHeadHuntingData: the five Strings id, tow, tow_name, content
 * and weixin, each stored and returned unchanged.
 */
package com.talvivan.www.emperor.model.headhunting;

public class GetHeadHuntingInfoData {
    private String id;
    /**
     * tow and tow_name are set by separate setters, so nothing keeps them consistent with each
     * other.
     */
    private String tow;
    private String tow_name;
    private String content;
    private String weixin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTow() {
        return tow;
    }

    public void setTow(String tow) {
        this.tow = tow;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
