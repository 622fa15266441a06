package com.drametor.petapp.pay;

/**
 * Result of a payment made through a payment app; called on the main thread.
 */
public interface PayCallBack {

    /**
     * The order was paid.
     */
    void call();

    /**
     * The order was not paid: refused, cancelled or failed.
     */
    void fail();
}
