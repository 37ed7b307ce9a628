/*
 * Record for one demand shown in a chat: id, title, budget, edu, working_years, tow, bgap and
 * bgat, all Strings kept as given. It has the same eight fields as
 * GetDemandOrResumeData.DataBean.InfoBean.ListBean but shares no type with it, so moving data
 * between the two means copying each field.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

public class GetChatDemandInfoData {
    private String bgap;
    private String bgat;
    /**
     * budget and working_years are text even where they look numeric, so formatting or comparing
     * them needs parsing first.
     */
    private String budget;
    private String edu;
    private String id;
    private String title;
    private String tow;
    private String working_years;

    public String getBgap() {
        return bgap;
    }

    public void setBgap(String bgap) {
        this.bgap = bgap;
    }

    public String getBgat() {
        return bgat;
    }

    public void setBgat(String bgat) {
        this.bgat = bgat;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTow() {
        return tow;
    }

    public void setTow(String tow) {
        this.tow = tow;
    }

    public String getWorking_years() {
        return working_years;
    }

    public void setWorking_years(String working_years) {
        this.working_years = working_years;
    }
}
