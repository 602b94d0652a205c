/*
 * Holds a city's name, province and code, set once in the constructor and never changed; the
 * getters return them as given.
 */
package com.solvivia.server.citypicker.model;

/**
 * A popular city offered first in the city picker.
 */
public class HotCity {

    private final String name;
    private final String province;
    private final String code;

    public HotCity(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
