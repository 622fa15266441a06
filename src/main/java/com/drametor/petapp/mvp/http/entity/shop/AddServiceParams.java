/*
 * Holds a list of ServiceBean entries under the field goodsList, exposed through a plain getter
 * and setter.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import java.util.List;

public class AddServiceParams {

    private List<ServiceBean> goodsList;

    public List<ServiceBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ServiceBean> goodsList) {
        this.goodsList = goodsList;
    }


}
