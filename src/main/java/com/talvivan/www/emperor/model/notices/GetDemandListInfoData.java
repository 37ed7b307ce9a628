/*
 * Describes one staffing demand entry as text properties and offers its title as the label for a
 * pickerview picker through IPickerViewData. Every getter, getPickerViewText included, passes its
 * field through the same IsNullTools.isNull check before returning, while every setter stores its
 * value unchanged, so what is read back can differ from what was stored.
 */
package com.talvivan.www.emperor.model.notices;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.talvivan.www.emperor.tools.IsNullTools;

/**
 * 用人需求
 */

public class GetDemandListInfoData implements IPickerViewData {
    /**
     * "id": "92",
     "title": "前台接待",
     "status": "0",
     "address": "",
     "working_years": "1",
     "edu": "1",
     "end_time": "2017-07-15",
     "budget": "1000-2000",
     "trade": "17",
     "companybp": "1",
     "linkname": "先生",
     "linkpost": "323",
     "working_years_name": "1年以下",
     "edu_name": "初中",
     "trade_name": "餐饮服务",
     "companybp_name": "国有",
     "linkpost_name": "董事长"
     */

    private String id;

    private String title;

    private String status;

    private String address;

    /**
     * Codes such as working_years, edu, trade, companybp and linkpost arrive alongside matching
     * fields ending in _name; the class keeps both exactly as given and never maps one to the
     * other.
     */
    private String working_years;

    private String edu;

    private String end_time;

    private String budget;

    /**
     * head_pic and company_name do not appear in the sample above and follow the same getter rule
     * as the rest.
     */
    private String head_pic;

    private String company_name;

    private String trade;

    private String companybp;

    private String linkname;

    private String linkpost;

    private String working_years_name;

    private String edu_name;

    private String trade_name;

    private String companybp_name;

    private String linkpost_name;

    /**
     * Returns the empty string whenever IsNullTools.isNull(id) is false, and returns id unchanged
     * only when that check is true; each getter below repeats this pattern for its own field.
     */
    public String getId() {
        if (!IsNullTools.isNull(id)) {
            return "";
        }
        return id;
    }

    public String getTitle() {
        if (!IsNullTools.isNull(title)) {
            return "";
        }
        return title;
    }

    public String getStatus() {
        if (!IsNullTools.isNull(status)) {
            return "";
        }
        return status;
    }

    public String getAddress() {
        if (!IsNullTools.isNull(address)) {
            return "";
        }
        return address;
    }

    public String getWorking_years() {
        if (!IsNullTools.isNull(working_years)) {
            return "";
        }
        return working_years;
    }

    public String getEdu() {
        if (!IsNullTools.isNull(edu)) {
            return "";
        }
        return edu;
    }

    public String getEnd_time() {
        if (!IsNullTools.isNull(end_time)) {
            return "";
        }
        return end_time;
    }

    /**
     * The budget comes back as raw text such as "1000-2000" from the sample when the check lets it
     * through; no range parsing happens here.
     */
    public String getBudget() {
        if (!IsNullTools.isNull(budget)) {
            return "";
        }
        return budget;
    }

    public String getHead_pic() {
        if (!IsNullTools.isNull(head_pic)) {
            return "";
        }
        return head_pic;
    }

    public String getCompany_name() {
        if (!IsNullTools.isNull(company_name)) {
            return "";
        }
        return company_name;
    }

    public String getTrade() {
        if (!IsNullTools.isNull(trade)) {
            return "";
        }
        return trade;
    }

    public String getCompanybp() {
        if (!IsNullTools.isNull(companybp)) {
            return "";
        }
        return companybp;
    }

    public String getLinkname() {
        if (!IsNullTools.isNull(linkname)) {
            return "";
        }
        return linkname;
    }

    public String getLinkpost() {
        if (!IsNullTools.isNull(linkpost)) {
            return "";
        }
        return linkpost;
    }

    public String getWorking_years_name() {
        if (!IsNullTools.isNull(working_years_name)) {
            return "";
        }
        return working_years_name;
    }

    public String getEdu_name() {
        if (!IsNullTools.isNull(edu_name)) {
            return "";
        }
        return edu_name;
    }

    public String getTrade_name() {
        if (!IsNullTools.isNull(trade_name)) {
            return "";
        }
        return trade_name;
    }

    public String getCompanybp_name() {
        if (!IsNullTools.isNull(companybp_name)) {
            return "";
        }
        return companybp_name;
    }

    public String getLinkpost_name() {
        if (!IsNullTools.isNull(linkpost_name)) {
            return "";
        }
        return linkpost_name;
    }

    /**
     * Supplies the picker's text for this entry from title through the same check as getTitle, so
     * the picker label and getTitle agree for the same object state.
     */
    @Override
    public String getPickerViewText() {
        if (!IsNullTools.isNull(title)) {
            return "";
        }
        return title;
    }

    /**
     * Setters assign the argument directly, without the check, so a value set here and then read
     * through its getter may come back as the empty string; code that needs the stored value must
     * keep its own copy.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWorking_years(String working_years) {
        this.working_years = working_years;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setCompanybp(String companybp) {
        this.companybp = companybp;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setLinkpost(String linkpost) {
        this.linkpost = linkpost;
    }

    public void setWorking_years_name(String working_years_name) {
        this.working_years_name = working_years_name;
    }

    public void setEdu_name(String edu_name) {
        this.edu_name = edu_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public void setCompanybp_name(String companybp_name) {
        this.companybp_name = companybp_name;
    }

    public void setLinkpost_name(String linkpost_name) {
        this.linkpost_name = linkpost_name;
    }
}
