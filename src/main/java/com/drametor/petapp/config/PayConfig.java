/*
 * Holds the payment method keys and turns one into a Chinese label: WeChat, Alipay or balance.
 */
package com.drametor.petapp.config;

public class PayConfig {
//    支付方式  wxpay  表示微信， alipay支付宝， balance余额
    public static final String WXPAY ="wxpay";
    public static final String ALIPAY ="alipay";
    public static final String BALANCE ="balance";


    //    其他支付方式都显示为余额
    public static String getPayType(String payType) {
        // payType must be non-null. Any value other than the first two keys, unknown ones
        // included, falls through to the balance label.
        if (payType.equals(WXPAY)) {
            return "微信";
        } else if (payType.equals(ALIPAY)) {
            return "支付宝";
        }else if(payType.equals(BALANCE)){
        }
        return "余额";
    }

}
