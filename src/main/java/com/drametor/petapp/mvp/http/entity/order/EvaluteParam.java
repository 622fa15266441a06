package com.drametor.petapp.mvp.http.entity.order;

/**
 * Evaluation of one goods line of an order, part of CommentParam.
 */
public class EvaluteParam {

    private String goodsId;
    /**
     * modelId is a number while goodsId is text; the JSON keeps these kinds.
     */
    private int modelId;
    private String content;
    /**
     * Image urls joined with commas.
     */
    private String img;
    /**
     * Mean of the three ratings, two decimals.
     */
    private float star;

    public EvaluteParam() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public float getStar() {
        return star;
    }

    /**
     * Stored as given, so rounding happens before this call. Ratings 5, 4 and 4 give 13 / 3 =
     * 4.33.
     */
    public void setStar(float star) {
        this.star = star;
    }
}
