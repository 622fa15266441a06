package com.drametor.petapp.mvp.http.entity.shop;

/**
 * One tile of the merchant menu: icon, caption and the tag that picks the screen it opens.
 * Built on the client only.
 */
public class ItemEntity {

    /**
     * Drawable resource id of the icon.
     */
    private int res;
    private String name;
    /**
     * Key switched on when the tile is tapped, for example "SPGL".
     */
    private String tag;

    /**
     * There is no no-argument constructor; each tile is built with all three values.
     */
    public ItemEntity(int res, String name, String tag) {
        this.res = res;
        this.name = name;
        this.tag = tag;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The tap handling switches on this text, so a changed tag no longer opens its screen.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
