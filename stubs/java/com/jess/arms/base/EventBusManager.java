// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls.
package com.jess.arms.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Registers a screen on greenrobot's EventBus only when it has a {@link Subscribe} method, since
 * EventBus refuses a subscriber without one.
 */
final class EventBusManager {
    private EventBusManager() {
    }

    static void register(Object subscriber) {
        if (hasSubscriber(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscriber(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
