package com.drametor.petapp.mvp.http.entity.order;

import java.util.List;

/**
 * Evaluation of one order, sent as JSON (property names come from the getters).
 */
public class CommentParam {

    /**
     * userId is text while shopId and orderId are numbers; these types set the kinds of the JSON
     * values.
     */
    private String userId;
    private int shopId;
    private int orderId;
    /**
     * One evaluation per ordered goods line.
     */
    private List<EvaluteParam> goodsList;

    /**
     * Filled by the setters before sending; fields left unset stay null or 0.
     */
    public CommentParam() {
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

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<EvaluteParam> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<EvaluteParam> goodsList) {
        this.goodsList = goodsList;
    }
}
