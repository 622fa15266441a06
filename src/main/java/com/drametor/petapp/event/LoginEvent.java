package com.drametor.petapp.event;

/**
 * EventBus
 * 用户登录
 *
 */

public class LoginEvent {
}
