/*
 * Describes one activity, with its name, time, place and coordinates, images, publisher and
 * sign-up counts, and moves it between screens as a Parcelable. The snake_case getters and setters
 * expose each field. writeToParcel and the Parcel constructor mirror each other value by value,
 * and CREATOR lets the platform rebuild single instances and arrays.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity published by a shop or by the platform. Parcelable: handed to the edit and
 * sign-up screens under "extra" and parceled inside ActiveEntity.
 */
public class ActiveBean implements Parcelable {

    /**
     * Activity id, the first int in the parcel.
     */
    private int id;
    private String activity_name;
    /**
     * Time of the activity kept as text; nothing here parses it.
     */
    private String activity_time;
    private String address;
    /**
     * Coordinates of the address; they follow it in the parcel, latitude before longitude.
     */
    private double latitude;
    private double longitude;
    /**
     * Places offered.
     */
    private int number;
    private String details;
    /**
     * Image urls joined with commas.
     */
    private String details_img;
    /**
     * Image urls joined with commas.
     */
    private String banner;
    /**
     * Single image url, unlike banner and details_img, which join several.
     */
    private String cover_img;
    private String img;
    private String shop_cover_img;
    /**
     * Name of the publishing shop, separate from the name field below.
     */
    private String shop_name;
    /**
     * Publisher name; official entries get it set on the client.
     */
    private String name;
    /**
     * Publish time kept as text.
     */
    private String publish_time;
    /**
     * 1 when the current user has signed up.
     */
    private int is_sign;
    /**
     * Users signed up so far.
     */
    private int user_count;
    /**
     * 0 shows the status mark in the manage list.
     */
    private int state;

    /**
     * Empty constructor for building an entry through the setters.
     */
    public ActiveBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_time() {
        return activity_time;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails_img() {
        return details_img;
    }

    public void setDetails_img(String details_img) {
        this.details_img = details_img;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShop_cover_img() {
        return shop_cover_img;
    }

    public void setShop_cover_img(String shop_cover_img) {
        this.shop_cover_img = shop_cover_img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * No special objects such as file descriptors are written, so the mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * latitude and longitude are doubles and must stay writeDouble/readDouble on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nineteen values go out in declaration order: ints, strings and the two doubles. The
        // constructor reads them back in the same order, so a new field has to be added at the
        // same spot on both sides.
        dest.writeInt(this.id);
        dest.writeString(this.activity_name);
        dest.writeString(this.activity_time);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.number);
        dest.writeString(this.details);
        dest.writeString(this.details_img);
        dest.writeString(this.banner);
        dest.writeString(this.cover_img);
        dest.writeString(this.img);
        dest.writeString(this.shop_cover_img);
        dest.writeString(this.shop_name);
        dest.writeString(this.name);
        dest.writeString(this.publish_time);
        // is_sign, user_count and state go last as ints and are matched by the constructor's last
        // three reads.
        dest.writeInt(this.is_sign);
        dest.writeInt(this.user_count);
        dest.writeInt(this.state);
    }

    /**
     * Reads the values in writeToParcel's order. A Parcel keeps no field names, so a single type
     * or position mismatch shifts every value after it.
     */
    protected ActiveBean(Parcel in) {
        this.id = in.readInt();
        this.activity_name = in.readString();
        this.activity_time = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.number = in.readInt();
        this.details = in.readString();
        this.details_img = in.readString();
        this.banner = in.readString();
        this.cover_img = in.readString();
        this.img = in.readString();
        this.shop_cover_img = in.readString();
        this.shop_name = in.readString();
        this.name = in.readString();
        this.publish_time = in.readString();
        this.is_sign = in.readInt();
        this.user_count = in.readInt();
        this.state = in.readInt();
    }

    /**
     * The platform reads this static field to rebuild instances when unparceling; newArray
     * supplies typed arrays of this class.
     */
    public static final Creator<ActiveBean> CREATOR = new Creator<ActiveBean>() {
        @Override
        public ActiveBean createFromParcel(Parcel source) {
            return new ActiveBean(source);
        }

        @Override
        public ActiveBean[] newArray(int size) {
            return new ActiveBean[size];
        }
    };
}
