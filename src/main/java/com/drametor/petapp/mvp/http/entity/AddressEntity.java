/*
 * Holds one address record with plain getters and setters: contact name, phone, province, city and
 * area text, street address, house number, coordinates, owner id, record id, state, and a default
 * marker kept as text. It implements Parcelable, so the record can be packed into a Parcel, for
 * example inside an Intent or Bundle. CREATOR rebuilds it on the other side through the protected
 * Parcel constructor. writeToParcel and that constructor share one fixed field order, and that
 * order is the only contract between them.
 */
package com.drametor.petapp.mvp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressEntity implements Parcelable {


    /**
     * 发布时间
     */
    private String publishTime;

    private String provinces;

    private String address;
    private String contactName;
    /**
     * Latitude is paired with longitude, which is declared and written last; both are plain
     * doubles and stay 0.0 until set.
     */
    private double latitude;
    private String houseNumber;
    private String areas;
    private String citys;
    /**
     * The default marker is a String, not a boolean, so it is parcelled with writeString and may
     * be null.
     */
    private String addressDefault;
    private int user_id;
    private String phone;
    private int id;
    private int state;
    private double longitude;

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getAddressDefault() {
        return addressDefault;
    }

    public void setAddressDefault(String addressDefault) {
        this.addressDefault = addressDefault;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only case this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publishTime);
        dest.writeString(this.provinces);
        dest.writeString(this.address);
        dest.writeString(this.contactName);
        dest.writeDouble(this.latitude);
        dest.writeString(this.houseNumber);
        dest.writeString(this.areas);
        dest.writeString(this.citys);
        dest.writeString(this.addressDefault);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeDouble(this.longitude);
    }

    public AddressEntity() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; null strings come back as
     * null.
     */
    protected AddressEntity(Parcel in) {
        this.publishTime = in.readString();
        this.provinces = in.readString();
        this.address = in.readString();
        this.contactName = in.readString();
        this.latitude = in.readDouble();
        this.houseNumber = in.readString();
        this.areas = in.readString();
        this.citys = in.readString();
        this.addressDefault = in.readString();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.longitude = in.readDouble();
    }

    /**
     * The platform uses this to rebuild instances and typed arrays of this class from a Parcel;
     * newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
