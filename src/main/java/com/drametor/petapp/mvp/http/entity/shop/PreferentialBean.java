package com.drametor.petapp.mvp.http.entity.shop;

import android.text.TextUtils;

/**
 * Ordering is by the numeric value of price, which is held as a string.
 */
public class PreferentialBean implements Comparable<PreferentialBean> {

    /**
     * Defaults to "0" so a new bean has a parseable price before setPrice is called.
     */
    private String price = "0";
    private String reducePrice;

    public String getPrice() {
        // Null or empty is reported as "0" so callers can parse it as a number.
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReducePrice() {
        // Same rule as getPrice: a missing reduction reads as "0".
        if (TextUtils.isEmpty(reducePrice)) {
            return "0";
        }
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    // Higher price sorts first
    @Override
    public int compareTo(PreferentialBean o) {
        // Both prices go through the getter, so an empty value counts as 0.
        // Both strings are parsed again on every comparison.
        if (Double.parseDouble(getPrice()) > Double.parseDouble(o.getPrice())) {
            return -1;
        } else if (Double.parseDouble(getPrice()) == Double.parseDouble(o.getPrice())) {
            return 0;
        } else {
            return 1;
        }
    }
}
