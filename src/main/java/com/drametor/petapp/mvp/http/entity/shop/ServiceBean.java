package com.drametor.petapp.mvp.http.entity.shop;

/**
 * One title/content paragraph of a service description, read from its JSON.
 */
public class ServiceBean {

    /**
     * Either value stays null when the paragraph's JSON lacks that key.
     */
    private String title;
    private String content;

    public ServiceBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
