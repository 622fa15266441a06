package com.drametor.petapp.event;

/**
 * 更新购物车数量
 *
 */

public class CartEvent {
}
