/*
 * Holds sixteen values, a password and a token string among them, as a mutable Parcelable so they
 * can be passed between Android components through a Parcel. writeToParcel and the protected
 * Parcel constructor, reached through CREATOR, both walk the fields in one fixed order, so a new
 * field must go in at the same position in both. Only getShop_state changes a value on the way
 * out; every other getter returns its field as stored.
 */
package com.drametor.petapp.mvp.http.entity.me;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Auth implements Parcelable {

    private String img;
    private int coupon;
    private int sex;
    private String pet_name;
    private String footprint;
    private double money;
    private String phone;
    private String publish_time;
    private int is_shop;
    private String name;
    private int id;
    private int collect;
    private String password;
    private String shop_id;
    private String shop_state;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * An unset shop_state is reported as "-1": null or "" both return "-1", while "2" comes back
     * as "2". The field itself is not changed, so writeToParcel still writes the raw null or empty
     * value.
     */
    public String getShop_state() {
        return TextUtils.isEmpty(shop_state)?"-1":shop_state;
    }

    public void setShop_state(String shop_state) {
        this.shop_state = shop_state;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getFootprint() {
        return footprint;
    }

    public void setFootprint(String footprint) {
        this.footprint = footprint;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * Strings start as null and numbers as 0 until the setters run, though getShop_state still
     * reports the null shop_state as "-1".
     */
    public Auth() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence (img, coupon, sex, pet_name and so on) is the read sequence of the
        // Parcel constructor below. Because writeString, writeInt and writeDouble calls are mixed,
        // one mismatch shifts every later field: swapping coupon and sex in only one of the two
        // methods would silently exchange their ints.
        dest.writeString(this.img);
        dest.writeInt(this.coupon);
        dest.writeInt(this.sex);
        dest.writeString(this.pet_name);
        dest.writeString(this.footprint);
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeInt(this.is_shop);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.collect);
        dest.writeString(this.password);
        dest.writeString(this.shop_id);
        dest.writeString(this.shop_state);
        dest.writeString(this.token);
    }

    /**
     * Reads back what writeToParcel wrote, one call per field in the same sequence, so the Parcel
     * must have been produced by that method.
     */
    protected Auth(Parcel in) {
        this.img = in.readString();
        this.coupon = in.readInt();
        this.sex = in.readInt();
        this.pet_name = in.readString();
        this.footprint = in.readString();
        this.money = in.readDouble();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.is_shop = in.readInt();
        this.name = in.readString();
        this.id = in.readInt();
        this.collect = in.readInt();
        this.password = in.readString();
        this.shop_id = in.readString();
        this.shop_state = in.readString();
        this.token = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Auth instances and arrays from
     * a Parcel. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Auth> CREATOR = new Creator<Auth>() {
        @Override
        public Auth createFromParcel(Parcel source) {
            return new Auth(source);
        }

        @Override
        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };
}
