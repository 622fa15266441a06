package com.drametor.petapp.mvp.http.entity.shop;

/**
 * One model (size) row of the add or edit goods request; values are the texts typed in.
 */
public class GoodsListBean {

    /**
     * All values stay as the text typed, such as price "12.50" and stock "3". Nothing here checks
     * that they are numbers.
     */
    private String isDelete;
    private String modeName;
    private String oldPrice;
    private String price;
    private String stock;
    /**
     * "0" for a new row, else the id of the model being edited.
     */
    private String modelId;

    /**
     * Filled by the setters, one instance per model row on the form.
     */
    public GoodsListBean() {
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
