/*
 * Account type codes that tell an ordinary user (0) from a merchant (1).
 */
package com.drametor.petapp.config;

public class UserConfig {

    /**
     * 普通用户 =0 商家 =1
     */
    public static final int USER = 0;
    public static final int BUSSINESS = 1;
}
