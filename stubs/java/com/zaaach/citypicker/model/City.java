// Stands in for com.zaaach.citypicker.model.City (city picker library): one city of the picker's list.
package com.zaaach.citypicker.model;

public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    /**
     * The initial letter the list is grouped under.
     */
    public String getPinyin() {
        return pinyin;
    }
}
