/*
 * Carries one reply's author name and text, and writes both strings to a Parcel and reads them
 * back, name first, so the reply can travel inside a Parcel.
 */
package com.drametor.petapp.mvp.http.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A second-level reply under a comment, carried in EvaluteEntity.twoList.
 */
public class TwoEvalute implements Parcelable {

    /**
     * Name of the user who replied.
     */
    private String name;
    private String content;

    public TwoEvalute() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.content);
    }

    /**
     * Reads name then content, the order writeToParcel used; because both fields are strings,
     * swapping either side would silently swap the two texts.
     */
    protected TwoEvalute(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
    }

    /**
     * Required by Android under the name CREATOR to rebuild replies and reply arrays from a
     * Parcel.
     */
    public static final Creator<TwoEvalute> CREATOR = new Creator<TwoEvalute>() {
        @Override
        public TwoEvalute createFromParcel(Parcel source) {
            return new TwoEvalute(source);
        }

        @Override
        public TwoEvalute[] newArray(int size) {
            return new TwoEvalute[size];
        }
    };
}
