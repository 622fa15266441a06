/*
 * Wraps a list of PreferentialBean entries in the package-private field shopReduce, exposed
 * through a plain getter and setter.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import java.util.List;

public class PreferentialParams {
    List<PreferentialBean> shopReduce;

    public List<PreferentialBean> getShopReduce() {
        return shopReduce;
    }

    public void setShopReduce(List<PreferentialBean> shopReduce) {
        this.shopReduce = shopReduce;
    }


}
