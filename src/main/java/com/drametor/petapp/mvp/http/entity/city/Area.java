package com.drametor.petapp.mvp.http.entity.city;

/**
 * An area (district) row of the local region database.
 */
public class Area {

    private int id;
    private String area_name;

    /**
     * id starts at 0 and area_name at null until they are set.
     */
    public Area() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
