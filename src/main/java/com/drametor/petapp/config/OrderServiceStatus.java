/*
 * Maps the service-order status codes 0 to 3 to Chinese display labels: awaiting payment, awaiting
 * use, awaiting review and completed.
 */
package com.drametor.petapp.config;

public class OrderServiceStatus {

    //0待支付   1、待使用  2、待评价  3、已完成
    public static final int WAIT_PAY=0;
    public static final int WAIT_USED=1;
    public static final int WAIT_EVALUTE=2;
    public static final int HAVE_COMPLETE=3;
    public static  String orderStatus(int status){
        // This stays empty for any code outside 0 to 3, so callers get a blank label instead of an
        // error.
        String result="";
        switch (Integer.valueOf(status)){
            case WAIT_PAY:
                result="待支付";
                break;
            case WAIT_USED:
                result="待使用";
                break;
            case WAIT_EVALUTE:
                result="待评价";
                break;
            case HAVE_COMPLETE:
                result="已完成";
                break;
        }
        return result;
    }
}
