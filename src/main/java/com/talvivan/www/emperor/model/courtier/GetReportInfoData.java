/*
 * Holds one record of eight String fields and two List<String> fields, content and
 * data_representation. Setters keep the passed references and getters return them, so two holders
 * set from the same list share it.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetReportInfoData {
    /**
     * add_time and end_time are unparsed Strings, so comparing them as text follows time order
     * only when both use one fixed-width layout; for example "9:00" sorts after "10:00".
     */
    private String add_time;
    /**
     * Null until set, so callers that iterate must guard against null; an empty list and a missing
     * one are different states here.
     */
    private List<String> content;
    private List<String> data_representation;
    private String demand_content;
    private String demand_title;
    private String end_time;
    private String evaluation_content;
    private String id;
    private String shop_name;
    private String today_work_content;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public List<String> getData_representation() {
        return data_representation;
    }

    public void setData_representation(List<String> data_representation) {
        this.data_representation = data_representation;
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

    public String getEvaluation_content() {
        return evaluation_content;
    }

    public void setEvaluation_content(String evaluation_content) {
        this.evaluation_content = evaluation_content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getToday_work_content() {
        return today_work_content;
    }

    public void setToday_work_content(String today_work_content) {
        this.today_work_content = today_work_content;
    }
}
