package com.drametor.petapp.event;

/**
 * 退出
 *
 */

public class ExitEvent {
}
