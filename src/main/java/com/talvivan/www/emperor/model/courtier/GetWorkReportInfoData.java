/*
 * Holds one record of five Strings, a List<String> content and two int flags, and implements
 * Serializable so instances can pass through Java object serialization.
 */
package com.talvivan.www.emperor.model.courtier;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field changes that value and stops older serialized forms from being read back.
 */
public class GetWorkReportInfoData implements Serializable {
    private String id;
    /**
     * Serializing this object also writes the list, so the list's runtime class must itself be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private List<String> content;
    private String demand_content;
    private String demand_title;
    private String end_time;
    /**
     * is_evaluation and is_submit are ints that read 0 until set, and any int is accepted.
     */
    private int is_evaluation;
    private int is_submit;
    private String shop_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public String getDemand_title() {
        return demand_title;
    }

    public void setDemand_title(String demand_title) {
        this.demand_title = demand_title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_evaluation() {
        return is_evaluation;
    }

    public void setIs_evaluation(int is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    public int getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(int is_submit) {
        this.is_submit = is_submit;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
