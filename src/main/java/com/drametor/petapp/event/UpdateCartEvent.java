package com.drametor.petapp.event;

/**
 *  修改购物车数量
 *
 */

public class UpdateCartEvent {
}
