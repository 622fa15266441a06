/*
 * Pairs a start and an end label with a start and an end point, given as AMap LatLonPoint objects,
 * plus a boolean flag that defaults to false. It implements Parcelable: writeToParcel writes the
 * two strings and then each point as a nested Parcelable. The protected constructor reads them
 * back in the same order for CREATOR.
 */
package com.drametor.petapp.mvp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class LatBean implements Parcelable {

    private boolean isMe = false;
    private String start;
    private String end;
    private LatLonPoint latlonStart;
    private LatLonPoint latlonEnd;


    public LatBean() {
    }

    /**
     * Sets the labels and points only; the flag keeps its default of false.
     */
    public LatBean(String start, String end, LatLonPoint latlonStart, LatLonPoint latlonEnd) {
        this.start = start;
        this.end = end;
        this.latlonStart = latlonStart;
        this.latlonEnd = latlonEnd;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public LatLonPoint getLatlonStart() {
        return latlonStart;
    }

    public void setLatlonStart(LatLonPoint latlonStart) {
        this.latlonStart = latlonStart;
    }

    public LatLonPoint getLatlonEnd() {
        return latlonEnd;
    }

    public void setLatlonEnd(LatLonPoint latlonEnd) {
        this.latlonEnd = latlonEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.start);
        dest.writeString(this.end);
        // writeParcelable records each point's class name before its data so the reader can find
        // the right creator; a null point is written as null and read back as null.
        dest.writeParcelable(this.latlonStart, flags);
        dest.writeParcelable(this.latlonEnd, flags);
    }

    protected LatBean(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
        // The class loader of LatLonPoint is passed so that class can be resolved from the stored
        // name.
        this.latlonStart = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.latlonEnd = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Parcelable.Creator<LatBean> CREATOR = new Parcelable.Creator<LatBean>() {
        @Override
        public LatBean createFromParcel(Parcel source) {
            return new LatBean(source);
        }

        @Override
        public LatBean[] newArray(int size) {
            return new LatBean[size];
        }
    };
}
