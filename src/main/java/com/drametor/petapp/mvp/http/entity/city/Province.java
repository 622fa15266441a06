package com.drametor.petapp.mvp.http.entity.city;

/**
 * A province row of the local region database.
 */
public class Province {

    /**
     * Row id; the cities of this province are looked up by it.
     */
    private int id;
    private String province_name;

    /**
     * id starts at 0 and province_name at null until they are set.
     */
    public Province() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
