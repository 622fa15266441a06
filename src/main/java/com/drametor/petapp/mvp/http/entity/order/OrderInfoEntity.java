/*
 * Holds sixteen values (amounts, ids, states and a time string) and moves them through a Parcel.
 * Setters fill the fields, writeToParcel flattens them in declaration order, and CREATOR calls the
 * protected constructor, which reads them back in that order. Only reduce_money and money are
 * doubles and type is an int; freight, coupon_money and id are Strings, so arithmetic on them
 * needs parsing first. No getter applies a default, so unset strings come back null.
 */
package com.drametor.petapp.mvp.http.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfoEntity implements Parcelable{

    /**
     * Stored as a double, so a value such as 0.1 is kept only approximately, and a difference like
     * money minus reduce_money can carry that rounding.
     */
    private double reduce_money;
    private String is_platform;
    private String pay_number;
    private String order_number;
    private String freight;
    private int type;
    private String shop_id;
    private String coupon_id;
    private double money;
    private String user_id;
    private String publish_time;
    private String service_id;
    /**
     * coupon_money is text while money is a double. Combining them needs a conversion such as
     * Double.parseDouble, which throws on null or non-numeric text.
     */
    private String coupon_money;
    /**
     * Kept as a String here, unlike the int id fields of Auth and FinanceEntity.
     */
    private String id;
    private String state;
    private String after_state;

    public double getReduce_money() {
        return reduce_money;
    }

    public void setReduce_money(double reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getIs_platform() {
        return is_platform;
    }

    public void setIs_platform(String is_platform) {
        this.is_platform = is_platform;
    }

    public String getPay_number() {
        return pay_number;
    }

    public void setPay_number(String pay_number) {
        this.pay_number = pay_number;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAfter_state() {
        return after_state;
    }

    public void setAfter_state(String after_state) {
        this.after_state = after_state;
    }

    /**
     * Leaves both doubles and type at 0 and every string null.
     */
    public OrderInfoEntity() {
        }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writeDouble, writeString and writeInt calls must match the reads in the
        // Parcel constructor exactly. Reading type with readInt one step early would consume the
        // bytes written for freight, and every later field would be misread.
        dest.writeDouble(this.reduce_money);
        dest.writeString(this.is_platform);
        dest.writeString(this.pay_number);
        dest.writeString(this.order_number);
        dest.writeString(this.freight);
        dest.writeInt(this.type);
        dest.writeString(this.shop_id);
        dest.writeString(this.coupon_id);
        dest.writeDouble(this.money);
        dest.writeString(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeString(this.service_id);
        dest.writeString(this.coupon_money);
        dest.writeString(this.id);
        dest.writeString(this.state);
        dest.writeString(this.after_state);
    }

    /**
     * Must be given a Parcel produced by writeToParcel. Each read takes the next value in
     * sequence, and a null string written there comes back as null.
     */
    protected OrderInfoEntity(Parcel in) {
        this.reduce_money = in.readDouble();
        this.is_platform = in.readString();
        this.pay_number = in.readString();
        this.order_number = in.readString();
        this.freight = in.readString();
        this.type = in.readInt();
        this.shop_id = in.readString();
        this.coupon_id = in.readString();
        this.money = in.readDouble();
        this.user_id = in.readString();
        this.publish_time = in.readString();
        this.service_id = in.readString();
        this.coupon_money = in.readString();
        this.id = in.readString();
        this.state = in.readString();
        this.after_state = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name; createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<OrderInfoEntity> CREATOR = new Creator<OrderInfoEntity>() {
        @Override
        public OrderInfoEntity createFromParcel(Parcel source) {
            return new OrderInfoEntity(source);
        }

        @Override
        public OrderInfoEntity[] newArray(int size) {
            return new OrderInfoEntity[size];
        }
    };
}
