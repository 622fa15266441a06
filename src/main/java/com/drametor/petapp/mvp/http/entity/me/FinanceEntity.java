/*
 * Holds a record of twenty-one values and passes it through a Parcel: amounts such as tax, money
 * and service as doubles, alongside ids, names and phone strings. writeToParcel and the protected
 * Parcel constructor, reached through CREATOR, walk every field in one fixed order that must stay
 * identical in both. Five getters (the four car owner and driver name and phone getters, plus
 * getMeney_type) turn a null or empty field into "", so they never return null. The remaining
 * string getters can return null.
 */
package com.drametor.petapp.mvp.http.entity.me;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FinanceEntity implements Parcelable {

    private int role_type;
    private String car_owner_phone;
    private String order_number;
    private String meney_type;
    private String car_driver_phone;
    private String description;
    private double tax;
    private int type;
    private String car_driver_name;
    private double money;
    private int user_id;
    private String publish_time;
    private double service;
    private String pay_user_phone;
    private String car_number;
    private String apply_id;
    private int id;
    private String car_owner_name;
    private int order_id;
    private String pay_user_id;
    private String pay_user_name;
    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getCar_owner_phone() {
        // Returns "" rather than null when the phone is unset: null gives "", and "123" gives
        // "123". The stored field stays null.
        return TextUtils.isEmpty(car_owner_phone)?"":car_owner_phone;
    }

    public void setCar_owner_phone(String car_owner_phone) {
        this.car_owner_phone = car_owner_phone;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * Applies the same null-to-"" rule as the phone getters, and the value is kept as text rather
     * than mapped to a number here.
     */
    public String getMeney_type() {
        return TextUtils.isEmpty(meney_type)?"":meney_type;
    }

    public void setMeney_type(String meney_type) {
        this.meney_type = meney_type;
    }

    public String getCar_driver_phone() {
        return TextUtils.isEmpty(car_driver_phone)?"":car_driver_phone;
    }

    public void setCar_driver_phone(String car_driver_phone) {
        this.car_driver_phone = car_driver_phone;
    }

    /**
     * Unlike the guarded getters, this returns the field as stored, so it may be null.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * tax, money and service are doubles, so a value such as 0.1 is held only approximately.
     */
    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCar_driver_name() {
        return TextUtils.isEmpty(car_driver_name)?"":car_driver_name;
    }

    public void setCar_driver_name(String car_driver_name) {
        this.car_driver_name = car_driver_name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    /**
     * None of the pay_user getters apply a fallback, so each can return null.
     */
    public String getPay_user_phone() {
        return pay_user_phone;
    }

    public void setPay_user_phone(String pay_user_phone) {
        this.pay_user_phone = pay_user_phone;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_owner_name() {
        return TextUtils.isEmpty(car_owner_name)?"":car_owner_name;
    }

    public void setCar_owner_name(String car_owner_name) {
        this.car_owner_name = car_owner_name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getPay_user_id() {
        return pay_user_id;
    }

    public void setPay_user_id(String pay_user_id) {
        this.pay_user_id = pay_user_id;
    }

    public String getPay_user_name() {
        return pay_user_name;
    }

    public void setPay_user_name(String pay_user_name) {
        this.pay_user_name = pay_user_name;
    }
/**
 * Leaves strings null and numbers zero; the five guarded getters still return "" for their fields.
 */
public FinanceEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields rather than the getter values, so a null stays null across the
        // round trip. The Parcel constructor mirrors this sequence call by call. If meney_type
        // were written here but skipped in the constructor, car_driver_phone's string would be
        // read into meney_type, and every later field would shift too.
        dest.writeInt(this.role_type);
        dest.writeString(this.car_owner_phone);
        dest.writeString(this.order_number);
        dest.writeString(this.meney_type);
        dest.writeString(this.car_driver_phone);
        dest.writeString(this.description);
        dest.writeDouble(this.tax);
        dest.writeInt(this.type);
        dest.writeString(this.car_driver_name);
        dest.writeDouble(this.money);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeDouble(this.service);
        dest.writeString(this.pay_user_phone);
        dest.writeString(this.car_number);
        dest.writeString(this.apply_id);
        dest.writeInt(this.id);
        dest.writeString(this.car_owner_name);
        dest.writeInt(this.order_id);
        dest.writeString(this.pay_user_id);
        dest.writeString(this.pay_user_name);
    }

    /**
     * Expects a Parcel produced by writeToParcel, since reads are positional. Nulls are restored
     * as nulls, and the guarded getters then convert them to "".
     */
    protected FinanceEntity(Parcel in) {
        this.role_type = in.readInt();
        this.car_owner_phone = in.readString();
        this.order_number = in.readString();
        this.meney_type = in.readString();
        this.car_driver_phone = in.readString();
        this.description = in.readString();
        this.tax = in.readDouble();
        this.type = in.readInt();
        this.car_driver_name = in.readString();
        this.money = in.readDouble();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.service = in.readDouble();
        this.pay_user_phone = in.readString();
        this.car_number = in.readString();
        this.apply_id = in.readString();
        this.id = in.readInt();
        this.car_owner_name = in.readString();
        this.order_id = in.readInt();
        this.pay_user_id = in.readString();
        this.pay_user_name = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<FinanceEntity> CREATOR = new Creator<FinanceEntity>() {
        @Override
        public FinanceEntity createFromParcel(Parcel source) {
            return new FinanceEntity(source);
        }

        @Override
        public FinanceEntity[] newArray(int size) {
            return new FinanceEntity[size];
        }
    };
}
