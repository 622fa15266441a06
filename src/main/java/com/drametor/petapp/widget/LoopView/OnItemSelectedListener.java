package com.drametor.petapp.widget.LoopView;

/**
 * Called when the wheel comes to rest after the user scrolled it.
 */
public interface OnItemSelectedListener {
    /**
     * index is within the items. Changes made through setItems or setInitPosition are not
     * reported.
     */
    void onItemSelected(int index);
}
