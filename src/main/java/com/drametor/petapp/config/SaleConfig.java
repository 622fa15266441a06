/*
 * Maps the after-sales state codes 1 to 3 to Chinese labels, in a user-side and a shop-side
 * variant. Codes outside 1 to 3 give an empty string.
 */
package com.drametor.petapp.config;

public class SaleConfig {
//    待商家确认     WAIT_SURE = 1;
//    售后同意  WAIT_AGREE = 2;
//    售后拒绝 WAIT_REFRUED=3;
    public static final int WAIT_SURE=1;
    public static final int WAIT_AGREE=2;
    public static final int WAIT_REFRUED=3;

    public static String getState(int type){
        String result="";
        if (type==WAIT_SURE){
            result="待商家确认";
        }else if (type==WAIT_AGREE){
            result="售后同意";
        }else if (type==WAIT_REFRUED){
            result="售后拒绝";
        }
        return result;
    }
    /**
     * This matches getState except for code 1, which the shop side shows as awaiting after-sales
     * rather than awaiting merchant confirmation.
     */
    public static String getShopState(int type){
        String result="";
        if (type==WAIT_SURE){
            result="待售后";
        }else if (type==WAIT_AGREE){
            result="售后同意";
        }else if (type==WAIT_REFRUED){
            result="售后拒绝";
        }
        return result;
    }
}
