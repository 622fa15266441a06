package com.drametor.petapp.mvp.http.entity.shop;

/**
 * A shop label the merchant can pick; check is the selection on this screen only.
 */
public class LableEntity {

    private int id;
    /**
     * Label text.
     */
    private String content;
    /**
     * Not part of the label data, so it starts false unless the data carries it. The screen sets
     * it when a label is picked.
     */
    private boolean check;

    public LableEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
