/*
 * Mutable holder for a single shopping_id, set in the constructor and readable or replaceable
 * later through the getter and setter.
 */
package com.drametor.petapp.event;

/**
 *刪除购物车
 *
 */

public class DeleteEvent {
    private int shopping_id;

    public DeleteEvent(int shopping_id) {
        this.shopping_id=shopping_id;
    }

    public int getShopping_id() {
        return shopping_id;
    }

    public void setShopping_id(int shopping_id) {
        this.shopping_id = shopping_id;
    }
}
