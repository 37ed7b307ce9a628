/*
 * Carries an int status code, a message and an InfoBean that groups nine separate ArrayLists of
 * Bean entries. Each list is reached through its own getter, and nothing relates the lists to one
 * another. The outer type does not implement Serializable; only InfoBean does.
 */
package com.talvivan.www.emperor.model.main;

import com.talvivan.www.emperor.model.Bean;
import java.io.Serializable;
import java.util.ArrayList;

public class GetRetrievalBean {
    private int code;
    private InfoBean info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Implements Serializable so an InfoBean can go through Java serialization. Each list field is
     * a concrete ArrayList, which is itself Serializable, but serializing still needs every Bean
     * held in those lists to be serializable, or writing throws NotSerializableException.
     */
    public static class InfoBean implements Serializable {
        private ArrayList<Bean> bgat;
        private ArrayList<Bean> casetype;
        private ArrayList<Bean> companybp;
        private ArrayList<Bean> companysize;
        private ArrayList<Bean> companytype;
        private ArrayList<Bean> position;
        private ArrayList<Bean> report;
        private ArrayList<Bean> tow;
        private ArrayList<Bean> trade;

        /**
         * Each getter returns the stored ArrayList itself, so a caller that modifies the result
         * changes this InfoBean; any list left unset reads null.
         */
        public ArrayList<Bean> getBgat() {
            return bgat;
        }

        public void setBgat(ArrayList<Bean> bgat) {
            this.bgat = bgat;
        }

        public ArrayList<Bean> getCasetype() {
            return casetype;
        }

        public void setCasetype(ArrayList<Bean> casetype) {
            this.casetype = casetype;
        }

        public ArrayList<Bean> getCompanybp() {
            return companybp;
        }

        public void setCompanybp(ArrayList<Bean> companybp) {
            this.companybp = companybp;
        }

        public ArrayList<Bean> getCompanysize() {
            return companysize;
        }

        public void setCompanysize(ArrayList<Bean> companysize) {
            this.companysize = companysize;
        }

        public ArrayList<Bean> getCompanytype() {
            return companytype;
        }

        public void setCompanytype(ArrayList<Bean> companytype) {
            this.companytype = companytype;
        }

        public ArrayList<Bean> getPosition() {
            return position;
        }

        public void setPosition(ArrayList<Bean> position) {
            this.position = position;
        }

        public ArrayList<Bean> getReport() {
            return report;
        }

        public ArrayList<Bean> getTow() {
            return tow;
        }

        public void setTow(ArrayList<Bean> tow) {
            this.tow = tow;
        }

        public ArrayList<Bean> getTrade() {
            return trade;
        }

        public void setTrade(ArrayList<Bean> trade) {
            this.trade = trade;
        }
    }
}
