/*
 * Lazily caches one parsed MetaBean in a static field. getInstance first tries JSON saved through
 * MySharedPreferences, using file_name as both file and key. It falls back to
 * ReadData.initMetaData when the saved text is null, empty or parses to null. setInstance parses
 * any JSON string through HttpJsonBean and overwrites the cached instance, so a later call changes
 * what getInstance returns. The instance fields hold IdNameBean lookup lists plus one
 * UserBillTypeBean.
 */
package com.talvivan.www.emperor.model;

import android.content.Context;

import com.talvivan.www.emperor.http.HttpJsonBean;
import com.talvivan.www.emperor.tools.MySharedPreferences;
import com.talvivan.www.emperor.tools.ReadData;

import java.util.List;

public class MetaBean {
    /**
     * Public and not final; it names both the preference file and the key, so reassigning it
     * redirects later reads.
     */
    public static String file_name = "MetaBean";

    private UserBillTypeBean user_bill_type;
    private List<IdNameBean> bgap;
    private List<IdNameBean> bgat;
    private List<IdNameBean> design_pattern;
    private List<IdNameBean> tow;
    private List<IdNameBean> working_years;
    private List<IdNameBean> edu;
    private List<IdNameBean> prop;
    private List<IdNameBean> hire_type;
    private List<IdNameBean> age;
    private List<IdNameBean> leave_reason_type;
    private List<IdNameBean> resign_reason_type;
    private List<IdNameBean> position;
    private List<IdNameBean> trade;
    private List<IdNameBean> companybp;
    private List<IdNameBean> companysize;
    private List<IdNameBean> companytype;
    private List<IdNameBean> casetype;

    /**
     * Shared by getInstance and setInstance; once non-null, getInstance stops reading preferences
     * and returns it until setInstance replaces it.
     */
    private static MetaBean infoBean;

    //初始化
    public static MetaBean getInstance(Context con){
        if(infoBean == null){
            // The stored text is read separately for the null test, the empty test and the parse.
            if(MySharedPreferences.Read(con,file_name,file_name)!= null && !MySharedPreferences.Read(con,file_name,file_name).equals("")){
                infoBean = setInstance(MySharedPreferences.Read(con,file_name,file_name));
                // Saved text that parses to null falls back to the data from ReadData.
                if(infoBean == null)
                    infoBean = setInstance(ReadData.initMetaData(con));
            }else{
                // Nothing saved, so parse ReadData's data directly; if that also yields null,
                // infoBean stays null and the next call tries again.
                infoBean = setInstance(ReadData.initMetaData(con));
            }
        }
        return infoBean;
    }

    /**
     * 格式化json
     **/
    public static MetaBean setInstance(String info){
        // Raw construction with the class token; getBean's result, which may be null, becomes the
        // shared instance before it is returned.
        HttpJsonBean<MetaBean> httpJsonBean = new HttpJsonBean(info,MetaBean.class);
        infoBean = httpJsonBean.getBean();
        return infoBean;
    }

    /**
     * Getters return the bean's own references, so editing a returned list or bean changes the
     * cached instance every caller sees.
     */
    public UserBillTypeBean getUser_bill_type() {
        return user_bill_type;
    }

    public void setUser_bill_type(UserBillTypeBean user_bill_type) {
        this.user_bill_type = user_bill_type;
    }

    public List<IdNameBean> getBgap() {
        return bgap;
    }

    public void setBgap(List<IdNameBean> bgap) {
        this.bgap = bgap;
    }

    public List<IdNameBean> getBgat() {
        return bgat;
    }

    public void setBgat(List<IdNameBean> bgat) {
        this.bgat = bgat;
    }

    public List<IdNameBean> getDesign_pattern() {
        return design_pattern;
    }

    public void setDesign_pattern(List<IdNameBean> design_pattern) {
        this.design_pattern = design_pattern;
    }

    public List<IdNameBean> getTow() {
        return tow;
    }

    public void setTow(List<IdNameBean> tow) {
        this.tow = tow;
    }

    public List<IdNameBean> getWorking_years() {
        return working_years;
    }

    public void setWorking_years(List<IdNameBean> working_years) {
        this.working_years = working_years;
    }

    public List<IdNameBean> getEdu() {
        return edu;
    }

    public void setEdu(List<IdNameBean> edu) {
        this.edu = edu;
    }

    public List<IdNameBean> getProp() {
        return prop;
    }

    public void setProp(List<IdNameBean> prop) {
        this.prop = prop;
    }

    public List<IdNameBean> getHire_type() {
        return hire_type;
    }

    public void setHire_type(List<IdNameBean> hire_type) {
        this.hire_type = hire_type;
    }

    public List<IdNameBean> getAge() {
        return age;
    }

    public void setAge(List<IdNameBean> age) {
        this.age = age;
    }

    public List<IdNameBean> getLeave_reason_type() {
        return leave_reason_type;
    }

    public void setLeave_reason_type(List<IdNameBean> leave_reason_type) {
        this.leave_reason_type = leave_reason_type;
    }

    public List<IdNameBean> getResign_reason_type() {
        return resign_reason_type;
    }

    public void setResign_reason_type(List<IdNameBean> resign_reason_type) {
        this.resign_reason_type = resign_reason_type;
    }

    public List<IdNameBean> getPosition() {
        return position;
    }

    public void setPosition(List<IdNameBean> position) {
        this.position = position;
    }

    public List<IdNameBean> getTrade() {
        return trade;
    }

    public void setTrade(List<IdNameBean> trade) {
        this.trade = trade;
    }

    public List<IdNameBean> getCompanybp() {
        return companybp;
    }

    public void setCompanybp(List<IdNameBean> companybp) {
        this.companybp = companybp;
    }

    public List<IdNameBean> getCompanysize() {
        return companysize;
    }

    public void setCompanysize(List<IdNameBean> companysize) {
        this.companysize = companysize;
    }

    public List<IdNameBean> getCompanytype() {
        return companytype;
    }

    public void setCompanytype(List<IdNameBean> companytype) {
        this.companytype = companytype;
    }

    public List<IdNameBean> getCasetype() {
        return casetype;
    }

    public void setCasetype(List<IdNameBean> casetype) {
        this.casetype = casetype;
    }
}
