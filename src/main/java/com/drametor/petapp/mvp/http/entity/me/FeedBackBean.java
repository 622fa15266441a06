package com.drametor.petapp.mvp.http.entity.me;

/**
 * Payload of a feedback submission; the screen reads nothing from it.
 */
public class FeedBackBean {

    /**
     * No fields, so whatever the response body holds maps to nothing here.
     */
    public FeedBackBean() {
    }
}
