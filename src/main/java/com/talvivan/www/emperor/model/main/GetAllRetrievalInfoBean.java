/*
 * Holds nine separate lists of Bean items, one per field from allbgap to allworking_years, each
 * with a getter and setter that hand over the list reference itself. The class implements
 * Serializable, so an instance can be passed where a Serializable is required.
 */
package com.talvivan.www.emperor.model.main;

import com.talvivan.www.emperor.model.Bean;
import java.io.Serializable;
import java.util.List;

public class GetAllRetrievalInfoBean implements Serializable {
    /**
     * Each list is null until its setter runs, and an empty list is stored as empty; callers
     * iterating any of them must check for null first.
     */
    private List<Bean> allbgap;
    private List<Bean> allbgat;
    private List<Bean> allhire_status;
    private List<Bean> allmonthly;
    private List<Bean> allprop;
    private List<Bean> allsex;
    private List<Bean> alltow;
    private List<Bean> allwelfare;
    private List<Bean> allworking_years;

    /**
     * Returns the stored list, not a copy, so adding to or clearing it changes this object's
     * contents.
     */
    public List<Bean> getAllbgap() {
        return allbgap;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through here.
     */
    public void setAllbgap(List<Bean> allbgap) {
        this.allbgap = allbgap;
    }

    public List<Bean> getAllbgat() {
        return allbgat;
    }

    public void setAllbgat(List<Bean> allbgat) {
        this.allbgat = allbgat;
    }

    public List<Bean> getAllhire_status() {
        return allhire_status;
    }

    public void setAllhire_status(List<Bean> allhire_status) {
        this.allhire_status = allhire_status;
    }

    public List<Bean> getAllmonthly() {
        return allmonthly;
    }

    public void setAllmonthly(List<Bean> allmonthly) {
        this.allmonthly = allmonthly;
    }

    public List<Bean> getAllprop() {
        return allprop;
    }

    public void setAllprop(List<Bean> allprop) {
        this.allprop = allprop;
    }

    public List<Bean> getAllsex() {
        return allsex;
    }

    public void setAllsex(List<Bean> allsex) {
        this.allsex = allsex;
    }

    public List<Bean> getAlltow() {
        return alltow;
    }

    public void setAlltow(List<Bean> alltow) {
        this.alltow = alltow;
    }

    public List<Bean> getAllwelfare() {
        return allwelfare;
    }

    public void setAllwelfare(List<Bean> allwelfare) {
        this.allwelfare = allwelfare;
    }

    public List<Bean> getAllworking_years() {
        return allworking_years;
    }

    public void setAllworking_years(List<Bean> allworking_years) {
        this.allworking_years = allworking_years;
    }
}
