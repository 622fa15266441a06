package com.drametor.petapp.event;

/**
 *回到首页
 *
 */

public class HomeEvent {
}
