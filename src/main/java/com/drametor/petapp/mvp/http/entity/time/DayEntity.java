package com.drametor.petapp.mvp.http.entity.time;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the delivery-time picker: a day ("今天(周一)") or a time of day ("09:30").
 * Parcelable so the lists can be handed to the picker dialog in its arguments.
 */
public class DayEntity implements Parcelable {

    /**
     * Label as shown.
     */
    private String day;
    /**
     * Selection state in the picker.
     */
    private boolean check;
    /**
     * "yyyy-MM-dd" for day entries; null for time entries.
     */
    private String date;

    /**
     * For time-of-day entries; date stays null.
     */
    public DayEntity(String day, boolean check) {
        this.day = day;
        this.check = check;
    }

    /**
     * For day entries, carrying the date as "yyyy-MM-dd" next to the label shown.
     */
    public DayEntity(String day, boolean check, String date) {
        this.day = day;
        this.check = check;
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: day, check as one byte, date; the Parcel constructor reads the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        // check travels as one byte: 1 for checked, 0 for unchecked.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        // writeString accepts null, so time entries parcel without a date, and readString returns
        // null again.
        dest.writeString(this.date);
    }

    protected DayEntity(Parcel in) {
        this.day = in.readString();
        // Any non-zero byte reads as checked.
        this.check = in.readByte() != 0;
        this.date = in.readString();
    }

    public static final Creator<DayEntity> CREATOR = new Creator<DayEntity>() {
        @Override
        public DayEntity createFromParcel(Parcel source) {
            return new DayEntity(source);
        }

        @Override
        public DayEntity[] newArray(int size) {
            return new DayEntity[size];
        }
    };
}
