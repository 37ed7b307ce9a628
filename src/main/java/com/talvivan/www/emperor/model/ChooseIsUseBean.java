/*
 * An id and name pair shown as one option in a pickerview picker; the picker draws
 * getPickerViewText, which is the name, while the id stays with the option for the caller to read
 * back.
 */
package com.talvivan.www.emperor.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class ChooseIsUseBean implements IPickerViewData {
    private String id;
    private String name;

    public ChooseIsUseBean() {
    }

    public ChooseIsUseBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
