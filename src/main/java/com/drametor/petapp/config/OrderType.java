/*
 * Maps order type codes to Chinese labels: 0 is a goods order, 1 a service order and 2 a platform
 * mall order. Any other code yields an empty string.
 */
package com.drametor.petapp.config;

public class OrderType {
    //商品订单
    public static final int GOODS_ORDER = 0;
    //服务订单
    public static final int SERVICE_ORDER = 1;
    //平台商城订单
    public static final int SHOP_ORDER = 2;

    public static String getType(int type) {
        String result = "";
        if (type == GOODS_ORDER) {
            result = "商品订单";
        } else if (type == SERVICE_ORDER) {
            result = "服务订单";
        } else if (type == SHOP_ORDER) {
            result = "平台商城订单";
        }
        return result;
    }
}
