/*
 * Carries one shop record as a mutable set of fields with getters and setters, and implements
 * Parcelable so the record can be passed between Android components. writeToParcel writes every
 * field in one fixed sequence and the protected Parcel constructor, reached through CREATOR, reads
 * them back in the same sequence; that sequence, not the order in which the fields are declared,
 * is the format, so both sides must be edited together. The four getters for the business and
 * service start and end times turn null or empty values into "", while every other getter returns
 * its field as stored.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShopEntity implements Parcelable {

    private String business_end_time;
    private int is_home;
    private String reason;
    private String positive_img;
    private int class_id;
    private double latitude;
    private String business_license;
    private String citys;
    private String cover_img;
    private int is_collect;
    private String publish_time;
    private float star_number;
    private int id;
    private int state;
    private String back_img;
    private double sub_money;
    private double re_money;
    private double longitude;
    private String id_number;
    private String provinces;
    private String address;
    private String banner;
    private String label;
    private String shop_name;
    private String preferential;
    private String areas;
    private String service_start_time;
    private int is_recommended;
    private int user_id;
    private String phone;
    private String head_name;
    private String business_start_time;
    private int com_number;
    private String inside_img;
    private String license_img;

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * Declared between accessors, but in the Parcel format it is the final value, written and read
     * after license_img.
     */
    private double commission;
    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public int getSet_switch() {
        return set_switch;
    }

    public void setSet_switch(int set_switch) {
        this.set_switch = set_switch;
    }

    /**
     * Travels in the Parcel as an int, after cu_freight and before license_img.
     */
    private int set_switch;

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getCu_freight() {
        return cu_freight;
    }

    public void setCu_freight(double cu_freight) {
        this.cu_freight = cu_freight;
    }

    /**
     * freight and cu_freight are written as a pair of doubles right after type_name, and the
     * Parcel constructor reads them in the same pair order; swapping the order on only one side
     * would exchange their values.
     */
    private double freight;
    private double cu_freight;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Written after cover_img, starting the run of fields declared among the accessors that close
     * the Parcel sequence.
     */
    private String type_name;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPositive_img() {
        return positive_img;
    }

    public void setPositive_img(String positive_img) {
        this.positive_img = positive_img;
    }

    public int getIs_home() {
        return is_home;
    }

    public void setIs_home(int is_home) {
        this.is_home = is_home;
    }

    public String getBusiness_end_time() {
        // Returns "" for both null and "", so the time can be joined into text or set on a view
        // without a null check; in Java "" + null gives the text "null", while "" +
        // getBusiness_end_time() gives "" when the field is unset.
        if (TextUtils.isEmpty(business_end_time)) {
            return "";
        }
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public float getStar_number() {
        return star_number;
    }

    public void setStar_number(float star_number) {
        this.star_number = star_number;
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

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
    }

    public double getSub_money() {
        return sub_money;
    }

    public void setSub_money(double sub_money) {
        this.sub_money = sub_money;
    }

    public double getRe_money() {
        return re_money;
    }

    public void setRe_money(double re_money) {
        this.re_money = re_money;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getService_start_time() {
        // Follows the same null-or-empty to "" rule as the business end time getter, so callers
        // never receive null here.
        if (TextUtils.isEmpty(service_start_time)) {
            return "";
        }
        return service_start_time;
    }

    public void setService_start_time(String service_start_time) {
        this.service_start_time = service_start_time;
    }

    public int getIs_recommended() {
        return is_recommended;
    }

    public void setIs_recommended(int is_recommended) {
        this.is_recommended = is_recommended;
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

    public String getHead_name() {
        return head_name;
    }

    public void setHead_name(String head_name) {
        this.head_name = head_name;
    }

    public String getBusiness_start_time() {
        // Same "" fallback as the other three time getters; the raw field can still be null and is
        // written to the Parcel as stored.
        if (TextUtils.isEmpty(business_start_time)) {
            return "";
        }
        return business_start_time;
    }

    public void setBusiness_start_time(String business_start_time) {
        this.business_start_time = business_start_time;
    }

    public int getCom_number() {
        return com_number;
    }

    public void setCom_number(int com_number) {
        this.com_number = com_number;
    }

    public String getInside_img() {
        return inside_img;
    }

    public void setInside_img(String inside_img) {
        this.inside_img = inside_img;
    }

    public String getService_end_time() {
        // Same "" fallback; only this getter normalises the value, and writeToParcel writes the
        // raw field, so a null survives a Parcel round trip and is again shown as "".
        if (TextUtils.isEmpty(service_end_time)) {
            return "";
        }
        return service_end_time;
    }

    public void setService_end_time(String service_end_time) {
        this.service_end_time = service_end_time;
    }

    /**
     * Declared near the end of the class, but written and read between inside_img and cover_img.
     */
    private String service_end_time;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * Leaves every field at its Java default, so values are filled afterwards through the setters.
     */
    public ShopEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence starts with reason rather than the first declared field,
        // business_end_time; the Parcel constructor has to follow this exact sequence, not the
        // declaration order, to put each value back in its own field.
        dest.writeString(this.reason);
        dest.writeString(this.positive_img);
        dest.writeInt(this.is_home);
        dest.writeString(this.business_end_time);
        dest.writeInt(this.class_id);
        // latitude and longitude are not adjacent in the sequence: latitude is written after
        // class_id and longitude after re_money, and the reads follow the same split.
        dest.writeDouble(this.latitude);
        dest.writeString(this.areas);
        dest.writeString(this.business_license);
        dest.writeString(this.citys);
        dest.writeString(this.preferential);
        dest.writeInt(this.is_collect);
        dest.writeString(this.publish_time);
        // star_number is a float and must be read with readFloat; a different read method would
        // decode the value as another type and could put every later field onto the wrong data.
        dest.writeFloat(this.star_number);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.back_img);
        dest.writeDouble(this.sub_money);
        dest.writeDouble(this.re_money);
        dest.writeDouble(this.longitude);
        dest.writeString(this.id_number);
        dest.writeString(this.provinces);
        dest.writeString(this.address);
        dest.writeString(this.banner);
        dest.writeString(this.label);
        dest.writeString(this.shop_name);
        dest.writeString(this.service_start_time);
        dest.writeInt(this.is_recommended);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.head_name);
        dest.writeString(this.business_start_time);
        dest.writeInt(this.com_number);
        dest.writeString(this.inside_img);
        dest.writeString(this.service_end_time);
        dest.writeString(this.cover_img);
        // The last six writes, type_name through commission, carry the fields declared among the
        // accessors; commission is written last, so it is also the last value read.
        dest.writeString(this.type_name);
        dest.writeDouble(this.freight);
        dest.writeDouble(this.cu_freight);
        dest.writeInt(this.set_switch);
        dest.writeString(this.license_img);
        dest.writeDouble(this.commission);
    }

    /**
     * Mirrors writeToParcel line for line: each readString, readInt, readFloat or readDouble takes
     * the next value of that type, so the number and order of reads must equal the writes, 41
     * values in all.
     */
    protected ShopEntity(Parcel in) {
        this.reason = in.readString();
        this.positive_img = in.readString();
        this.is_home = in.readInt();
        this.business_end_time = in.readString();
        this.class_id = in.readInt();
        this.latitude = in.readDouble();
        this.areas = in.readString();
        this.business_license = in.readString();
        this.citys = in.readString();
        this.preferential = in.readString();
        this.is_collect = in.readInt();
        this.publish_time = in.readString();
        this.star_number = in.readFloat();
        this.id = in.readInt();
        this.state = in.readInt();
        this.back_img = in.readString();
        this.sub_money = in.readDouble();
        this.re_money = in.readDouble();
        this.longitude = in.readDouble();
        this.id_number = in.readString();
        this.provinces = in.readString();
        this.address = in.readString();
        this.banner = in.readString();
        this.label = in.readString();
        this.shop_name = in.readString();
        this.service_start_time = in.readString();
        this.is_recommended = in.readInt();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.head_name = in.readString();
        this.business_start_time = in.readString();
        this.com_number = in.readInt();
        this.inside_img = in.readString();
        this.service_end_time = in.readString();
        this.cover_img = in.readString();
        this.type_name = in.readString();
        this.freight = in.readDouble();
        this.cu_freight = in.readDouble();
        this.set_switch = in.readInt();
        this.license_img = in.readString();
        this.commission = in.readDouble();
    }

    /**
     * Parcelable requires this static CREATOR; Android calls createFromParcel to rebuild one shop
     * from a Parcel and newArray when it unpacks an array of shops.
     */
    public static final Creator<ShopEntity> CREATOR = new Creator<ShopEntity>() {
        @Override
        public ShopEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the 41 values back in write
            // order.
            return new ShopEntity(source);
        }

        @Override
        public ShopEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null; Android fills
            // them as it reads each shop.
            return new ShopEntity[size];
        }
    };
}
