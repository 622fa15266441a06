/*
 * Holds a message's title, content and publish time as strings, and writes them to a Parcel and
 * reads them back in that order. CREATOR lets Android rebuild the message through the protected
 * Parcel constructor.
 */
package com.drametor.petapp.mvp.http.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A system message. Parcelable so the list can hand it to the detail screen under "extra".
 */
public class MessageBean implements Parcelable {

    private String title;
    private String content;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String publish_time;

    public MessageBean() {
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

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.publish_time);
    }

    /**
     * Reads title, content and publish_time in the order they were written; since all three are
     * strings, a mismatch would mix them up without any error.
     */
    protected MessageBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.publish_time = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels a MessageBean or an array
     * of them.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
