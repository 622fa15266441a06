/*
 * Collects the shop, delivery address, optional coupon, delivery time and goods lines of one order
 * into a single request object.
 */
package com.drametor.petapp.mvp.http.entity.order;

import java.util.List;

/**
 * Goods order request, sent as JSON (property names come from the getters).
 */
public class OrderGoodsParam {

    /**
     * The user id is text, while shopId and addressId are ints, so the request carries a string
     * for the one and numbers for the others.
     */
    private String userId;
    private int shopId;
    private int addressId;
    /**
     * "0" when no coupon is used.
     */
    private String couponId;
    /**
     * "yyyy-MM-dd HH:mm:00".
     */
    private String deliveryTime;
    /**
     * One entry per ordered goods line; the setter keeps the list it is given.
     */
    private List<GoodsListItemBean> goodsList;

    public OrderGoodsParam() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public List<GoodsListItemBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListItemBean> goodsList) {
        this.goodsList = goodsList;
    }
}
