package com.drametor.petapp.mvp.http.entity.me;

/**
 * A dictionary entry of the server; for the withdrawal fee its value is the rate as text,
 * for example "0.006".
 */
public class TaxRate {

    /**
     * Kept as text and parsed before use; a rate of 0.006 on 100 gives a fee of 0.6.
     */
    private String value;

    public TaxRate() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
