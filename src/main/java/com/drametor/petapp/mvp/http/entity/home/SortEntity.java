package com.drametor.petapp.mvp.http.entity.home;

import java.util.List;

/**
 * A group of the home screen sort menu: a title and its selectable types.
 */
public class SortEntity {

    /**
     * Group title.
     */
    private String type_name;
    /**
     * Entries of the group; their check flags hold the selection.
     */
    private List<TypeEntity> type_list;

    public SortEntity() {
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<TypeEntity> getType_list() {
        return type_list;
    }

    /**
     * The list is stored by reference, so check flags changed through getType_list show up for
     * every holder of this entity.
     */
    public void setType_list(List<TypeEntity> type_list) {
        this.type_list = type_list;
    }
}
