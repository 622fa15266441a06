package com.drametor.petapp.event;

/**
 * 更新商家收藏状态
 *
 */

public class CollectEvent {
}
