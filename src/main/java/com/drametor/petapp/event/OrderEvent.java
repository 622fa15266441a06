package com.drametor.petapp.event;

/**
 * 取消、确认订单
 *
 */

public class OrderEvent {
}
