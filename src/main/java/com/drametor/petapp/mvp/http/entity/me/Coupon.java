/*
 * Holds a coupon's id, threshold, discount, state and end time, and writes them to a Parcel as
 * int, double, double, int, string, reading them back in the same order. CREATOR lets Android
 * rebuild the coupon through the protected Parcel constructor, and the setters allow filling it
 * field by field.
 */
package com.drametor.petapp.mvp.http.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user coupon: take reduce_price off when the order reaches price. Parcelable so the coupon
 * list can return the chosen one under "extra".
 */
public class Coupon implements Parcelable {

    private int id;
    /**
     * Order amount the coupon needs.
     */
    private double price;
    /**
     * Amount taken off.
     */
    private double reduce_price;
    /**
     * 0 usable, 1 used.
     */
    private int state;
    /**
     * Last valid moment, "yyyy-MM-dd HH:mm:ss".
     */
    private String end_time;

    public Coupon() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getReduce_price() {
        return reduce_price;
    }

    public void setReduce_price(double reduce_price) {
        this.reduce_price = reduce_price;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Both amounts are written as doubles, so the constructor must read them with readDouble
        // at the same two positions.
        dest.writeDouble(this.price);
        dest.writeDouble(this.reduce_price);
        dest.writeInt(this.state);
        dest.writeString(this.end_time);
    }

    /**
     * Restores fields in write order: id, price, reduce_price, state, end_time. Mixing readInt and
     * readDouble positions would misread every later field, because a double takes more room in
     * the Parcel than an int.
     */
    protected Coupon(Parcel in) {
        this.id = in.readInt();
        this.price = in.readDouble();
        this.reduce_price = in.readDouble();
        this.state = in.readInt();
        this.end_time = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild coupons, or coupon arrays, from
     * a Parcel.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
