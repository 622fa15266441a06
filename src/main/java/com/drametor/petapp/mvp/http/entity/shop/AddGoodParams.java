/*
 * Gathers everything the add or edit goods form sends: name, type, shop, recommendation flag,
 * description, images and the model rows. One object serves both cases, and goodsId tells an edit
 * from an add. Removed models are sent as deleteModelIds, while the remaining rows, new or edited,
 * travel in goodsList.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import java.util.List;

/**
 * Add or edit goods request, sent as JSON (property names come from the getters).
 */
public class AddGoodParams {

    private String goodsName;
    /**
     * Set only when editing.
     */
    private String goodsId;
    /**
     * Ids of removed models joined with commas.
     */
    private String deleteModelIds;
    /**
     * Type id kept as text, like shopId.
     */
    private String typeId;
    /**
     * 1 recommended, 0 not.
     */
    private int isRecommended;
    /**
     * Shop id is a string here, though the order request sends shopId as an int.
     */
    private String shopId;
    private String describe;
    /**
     * Logo url.
     */
    private String img;
    /**
     * Image urls joined with commas.
     */
    private String describeImg;
    /**
     * Image urls joined with commas.
     */
    private String detailsImg;
    /**
     * Model rows carry their price, old price and stock as text, so no number parsing happens in
     * this object.
     */
    private List<GoodsListBean> goodsList;

    public AddGoodParams() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getDeleteModelIds() {
        return deleteModelIds;
    }

    public void setDeleteModelIds(String deleteModelIds) {
        this.deleteModelIds = deleteModelIds;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescribeImg() {
        return describeImg;
    }

    public void setDescribeImg(String describeImg) {
        this.describeImg = describeImg;
    }

    public String getDetailsImg() {
        return detailsImg;
    }

    public void setDetailsImg(String detailsImg) {
        this.detailsImg = detailsImg;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
