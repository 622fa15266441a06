package com.drametor.petapp.event;

/**
 * 取消、确认、评论订单
 *
 */

public class PlatOrderEvent {
}
