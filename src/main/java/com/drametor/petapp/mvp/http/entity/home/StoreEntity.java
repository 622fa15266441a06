/*
 * Carries one store record: names, images, address parts, coordinates, opening and service times,
 * counters and several int-coded values. Each of the 37 fields has a plain getter and setter. The
 * class is Parcelable so a record can move between Android screens in an Intent or Bundle.
 * writeToParcel and the Parcel constructor are a matched pair. Their shared field order, not the
 * declaration order, defines the parcel layout.
 */
package com.drametor.petapp.mvp.http.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreEntity implements Parcelable {

    /**
     * Image, text and time values are kept as strings exactly as set. This class does not parse
     * them, so distance and the business and service times are not numbers here.
     */
    private String positive_img;
    private String cover_img;
    private String reason;
    /**
     * is_home, is_platform, is_recommended and state are plain ints, not booleans. Whatever value
     * is set is kept and parcelled unchanged.
     */
    private int is_home;
    private String distance;
    private int is_platform;
    private String business_end_time;
    /**
     * freight, latitude, longitude and star_number are doubles. Each travels through the Parcel as
     * a writeDouble and readDouble pair at the same position.
     */
    private double freight;
    private int class_id;
    private double latitude;
    private String areas;
    private String business_license;
    private String citys;
    private String preferential;


    private String publish_time;
    private double star_number;
    /**
     * id, shop_id, user_id and class_id are separate int fields with no link enforced between
     * them. Each defaults to 0 until set.
     */
    private int id;
    private int state;
    private String back_img;
    private double longitude;
    private String id_number;
    private String provinces;
    private String address;
    /**
     * order_count and com_number are ints that are stored and parcelled as given. No range is
     * checked.
     */
    private int order_count;
    private String banner;
    private String label;
    private String shop_name;
    private String service_start_time;
    private int shop_id;
    private int is_recommended;
    private int user_id;
    private String phone;
    private String head_name;
    private String business_start_time;
    private int com_number;
    private String inside_img;
    private String service_end_time;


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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIs_platform() {
        return is_platform;
    }

    public void setIs_platform(int is_platform) {
        this.is_platform = is_platform;
    }

    public String getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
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


    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public double getStar_number() {
        return star_number;
    }

    public void setStar_number(double star_number) {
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

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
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
        return service_start_time;
    }

    public void setService_start_time(String service_start_time) {
        this.service_start_time = service_start_time;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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
        return service_end_time;
    }

    public void setService_end_time(String service_end_time) {
        this.service_end_time = service_end_time;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * The no-arg constructor leaves every string null and every number at zero until the setters
     * run. Parcel.writeString accepts null, so a partly filled instance can still be parcelled.
     */
    public StoreEntity() {
    }


    /**
     * Android calls createFromParcel to rebuild a record written by writeToParcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<StoreEntity> CREATOR = new Creator<StoreEntity>() {
        @Override
        public StoreEntity createFromParcel(Parcel in) {
            return new StoreEntity(in);
        }

        @Override
        public StoreEntity[] newArray(int size) {
            return new StoreEntity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the field declaration order. reason comes before positive_img,
     * and cover_img, declared second, is written last. Only the match with the Parcel constructor
     * matters, because the parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        dest.writeString(this.positive_img);
        dest.writeInt(this.is_home);
        dest.writeString(this.distance);
        dest.writeInt(this.is_platform);
        dest.writeString(this.business_end_time);
        // A double written here must be read with readDouble at the same position. Reading it as
        // an int instead would shift every later value.
        dest.writeDouble(this.freight);
        dest.writeInt(this.class_id);
        dest.writeDouble(this.latitude);
        dest.writeString(this.areas);
        dest.writeString(this.business_license);
        dest.writeString(this.citys);
        dest.writeString(this.preferential);
        dest.writeString(this.publish_time);
        dest.writeDouble(this.star_number);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.back_img);
        dest.writeDouble(this.longitude);
        dest.writeString(this.id_number);
        dest.writeString(this.provinces);
        dest.writeString(this.address);
        dest.writeInt(this.order_count);
        dest.writeString(this.banner);
        dest.writeString(this.label);
        dest.writeString(this.shop_name);
        dest.writeString(this.service_start_time);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.is_recommended);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.head_name);
        dest.writeString(this.business_start_time);
        dest.writeInt(this.com_number);
        dest.writeString(this.inside_img);
        dest.writeString(this.service_end_time);
        // cover_img closes the layout. A new field can be appended after it here and read at the
        // same final position in the constructor.
        dest.writeString(this.cover_img);
    }

    /**
     * Reads the 37 values back in the exact order writeToParcel wrote them. Position alone decides
     * which field receives each value. With one mismatched line, for example readInt where a
     * string was written, every field from that point on would hold misaligned data.
     */
    protected StoreEntity(Parcel in) {
        this.reason = in.readString();
        this.positive_img = in.readString();
        this.is_home = in.readInt();
        this.distance = in.readString();
        this.is_platform = in.readInt();
        this.business_end_time = in.readString();
        this.freight = in.readDouble();
        this.class_id = in.readInt();
        this.latitude = in.readDouble();
        this.areas = in.readString();
        this.business_license = in.readString();
        this.citys = in.readString();
        this.preferential = in.readString();
        this.publish_time = in.readString();
        this.star_number = in.readDouble();
        this.id = in.readInt();
        this.state = in.readInt();
        this.back_img = in.readString();
        this.longitude = in.readDouble();
        this.id_number = in.readString();
        this.provinces = in.readString();
        this.address = in.readString();
        this.order_count = in.readInt();
        this.banner = in.readString();
        this.label = in.readString();
        this.shop_name = in.readString();
        this.service_start_time = in.readString();
        this.shop_id = in.readInt();
        this.is_recommended = in.readInt();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.head_name = in.readString();
        this.business_start_time = in.readString();
        this.com_number = in.readInt();
        this.inside_img = in.readString();
        this.service_end_time = in.readString();
        // This final read consumes the last string that writeToParcel wrote.
        this.cover_img = in.readString();
    }
}
