// Stands in for com.zaaach.citypicker.model.LocatedCity (city picker library): the city of the located row.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
