package com.drametor.petapp.event;

/**
 * 更新朋友圈（发布、删除、点赞、取消点赞）
 *
 */

public class CircleEvent {
}
