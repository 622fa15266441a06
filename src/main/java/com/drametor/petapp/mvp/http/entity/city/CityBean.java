package com.drametor.petapp.mvp.http.entity.city;

/**
 * A city row of the local region database.
 */
public class CityBean {

    /**
     * Row id; the areas of this city are looked up by it.
     */
    private int id;
    private String city_name;

    /**
     * id starts at 0 and city_name at null until they are set.
     */
    public CityBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
