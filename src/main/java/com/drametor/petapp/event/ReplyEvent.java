package com.drametor.petapp.event;

/**
 * 回复评论
 *
 */

public class ReplyEvent {
    /**
     * true when the text answers an existing comment, false when it is a new comment.
     */
    private boolean isReply;
    private String content;

    /**
     * isReply has no setter, so reply versus new comment is fixed when the event is built. Content
     * is not checked for null.
     */
    public ReplyEvent(boolean isReply, String content) {
        this.isReply = isReply;
        this.content = content;
    }

    public boolean isReply() {
        return isReply;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
