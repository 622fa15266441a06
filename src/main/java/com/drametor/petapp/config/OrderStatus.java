/*
 * Holds the product-order status codes 0 to 5 and turns a code into a Chinese label. There are two
 * label sets, one for the buyer side and one for the shop side. Both methods test the code against
 * the constants in order and return an empty string for any other value.
 */
package com.drametor.petapp.config;

public class OrderStatus {
//    0表示待付款，1表示待发货，2表示待收货，3表示待评论，4，表示待售后，5表示已完成


    //等待买家付款
    public static final int WAIT_PAY = 0;
    //待发货
    public static final int WAIT_SEND = 1;
    //待收货
    public static final int WAIT_INCOME = 2;
    //待评价
    public static final int WAIT_EVALUTE = 3;
    //待售后
    public static final int WAIT_SALE = 4;
    //已经完成
    public static final int COMPLETE = 5;

    public static String getStatus(int status) {
        String result = "";
        if (status == WAIT_PAY) {
            result = "待付款";
        } else if (status == WAIT_SEND) {
            result = "待发货";
        } else if (status == WAIT_INCOME) {
            result = "待收货";
        } else if (status == WAIT_EVALUTE) {
            result = "待评价";
        } else if (status == WAIT_SALE) {
            result = "售后";
        } else if (status == COMPLETE) {
            result = "已完成";
        }
        return result;
    }

    /**
     * This differs from getStatus only for code 0, which reads as waiting for the buyer to pay,
     * and code 4, which reads as awaiting after-sales instead of just after-sales.
     */
    public static String getShopStatus(int status) {
        String result = "";
        if (status == WAIT_PAY) {
            result = "等待买家付款";
        } else if (status == WAIT_SEND) {
            result = "待发货";
        } else if (status == WAIT_INCOME) {
            result = "待收货";
        } else if (status == WAIT_EVALUTE) {
            result = "待评价";
        } else if (status == WAIT_SALE) {
            result = "待售后";
        } else if (status == COMPLETE) {
            result = "已完成";
        }
        return result;
    }


}
