/*
 * Groups a list of GetAllWorkListBean items under an id string and a name string.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class CaseMoreData {
    private String id;
    private List<GetAllWorkListBean> info;
    private String name;

    public CaseMoreData() {
    }

    /**
     * Parameter order is id, name, info, unlike the field order id, info, name, so new
     * CaseMoreData("1", "A", list) puts "A" in name and list in info.
     */
    public CaseMoreData(String id, String name, List<GetAllWorkListBean> info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference, not a copy, or null if none was set.
     */
    public List<GetAllWorkListBean> getInfo() {
        return info;
    }

    public void setInfo(List<GetAllWorkListBean> info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
