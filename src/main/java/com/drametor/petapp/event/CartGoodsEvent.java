package com.drametor.petapp.event;

import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;

import java.util.List;

/**
 * 购物车商品数量或选中状态改变
 *
 */

public class CartGoodsEvent {
    /**
     * The whole goods list of the shop group the changed item belongs to.
     */
    private List<GoodsListBean> list;
    /**
     * The item whose number or check state changed.
     */
    private GoodsListBean item;
    /**
     * 0 means only the check state changed and nothing is sent to the server.
     */
    private int shopId;

    /**
     * The list is stored by reference, not copied, so receivers work on the sender's own list. The
     * item has no setter and stays fixed.
     */
    public CartGoodsEvent(List<GoodsListBean> list, GoodsListBean item, int shopId) {
        this.list = list;
        this.item = item;
        this.shopId = shopId;
    }

    public List<GoodsListBean> getList() {
        return list;
    }

    public void setList(List<GoodsListBean> list) {
        this.list = list;
    }

    public GoodsListBean getItem() {
        return item;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
