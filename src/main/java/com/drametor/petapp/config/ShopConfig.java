/*
 * Shop audit status codes. AUDIT_ING has no initializer, so it is 0.
 */
package com.drametor.petapp.config;

public class ShopConfig {
//审核中
    public static int AUDIT_ING;
//    审核通过
    public static int AUDIT_SUCESS=1;
//    审核拒绝
    public static int AUDIT_REFUED=2;
//    未提交
    public static int NO_COMMIT=-1;
}
