package com.drametor.petapp.mvp.http.entity.active;

/**
 * One user signed up for an activity, as listed to the shop that runs it.
 */
public class SignUserEntity {

    /**
     * Avatar url.
     */
    private String img;
    private String name;
    private String phone;
    /**
     * Sign-up time, "yyyy-MM-dd HH:mm:ss", shown as sent.
     */
    private String publish_time;

    /**
     * The empty constructor leaves every field null until it is set.
     */
    public SignUserEntity() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The time stays text and is never parsed here, so any value passes through unchanged.
     */
    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}
