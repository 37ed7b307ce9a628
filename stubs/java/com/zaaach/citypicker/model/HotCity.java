// Stands in for com.zaaach.citypicker.model.HotCity (city picker library): a city of the hot-city grid.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
