/*
 * Carries a flat record of 48 values: strings, ints, doubles and one list of GoodsListBean items.
 * Each value sits behind a plain getter and setter, and the whole record can be passed between
 * Android components as a Parcelable. writeToParcel flattens every field into a Parcel in one
 * fixed sequence. The protected Parcel constructor, reached through CREATOR, reads the fields back
 * in exactly that sequence, so the two methods form a single contract. Only getName and
 * getShop_name change what they return, turning null or empty into an empty string. Every other
 * getter returns the stored value as is, null included.
 */
package com.drametor.petapp.mvp.http.entity.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;

import java.util.List;

/**
 * Setters store whatever they receive without checks, so a Parcel round trip reproduces nulls,
 * zeros and empty strings exactly as they were set.
 */
public class OrderServiceEntity implements Parcelable {

    /**
     * These four fields are declared together but are spread through the Parcel: goodsSum is
     * written 5th, goodsList 9th, and contactName and phone 43rd and 44th. Declaration order
     * therefore says nothing about Parcel order.
     */
    private String contactName;
    private String phone;
    private int goodsSum;
    /**
     * May be null. writeTypedList records a null list as a length of -1, and createTypedArrayList
     * turns that back into null rather than an empty list, so readers of getGoodsList must still
     * handle null.
     */
    private List<GoodsListBean> goodsList;

    private int service_state;
    private String reason;
    private String img;
    private String type_name;
    private int is_platform;
    private String pay_number;
    private String order_number;
    private double freight;
    private double latitude;
    private String areas;
    private String delivery_time;
    private int type;
    private String citys;
    private String coupon_id;
    private String publish_time;
    private double price;
    private int service_id;
    private double coupon_money;
    private String service_code;
    private String pay_type;
    private int id;
    private int state;
    private String express_number;
    private int service_number;
    /**
     * A field separate from service_id. Each is parceled on its own, service_id 19th and serviceId
     * 27th, and neither setter touches the other, so the two can hold different values.
     */
    private int serviceId;
    private int after_state;
    private double longitude;
    private double reduce_money;
    private String provinces;
    private String address;
    private String service_name;
    private String address_id;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this always returns a
     * non-null String. A name set to null reads back as "", but the field itself stays null and is
     * parceled as null.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Written and read last in the Parcel, after after_reason.
     */
    private String name;
    private String shop_name;
    private String pay_time;
    private String describe_img;
    private int shop_id;
    private double money;
    private int user_id;
    private String describe;
    private String content_json;

    public String getAfter_reason() {
        return after_reason;
    }

    public void setAfter_reason(String after_reason) {
        this.after_reason = after_reason;
    }

    /**
     * These three fields are declared between methods, but their Parcel positions are 45th to 47th
     * in the order after_lable, after_img, after_reason. Any change must follow that order, not
     * the declaration order.
     */
    private String after_reason;

    public String getAfter_lable() {
        return after_lable;
    }

    public void setAfter_lable(String after_lable) {
        this.after_lable = after_lable;
    }

    private String after_lable;

    public String getAfter_img() {
        return after_img;
    }

    public void setAfter_img(String after_img) {
        this.after_img = after_img;
    }

    private String after_img;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGoodsSum() {
        return goodsSum;
    }

    public void setGoodsSum(int goodsSum) {
        this.goodsSum = goodsSum;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getService_state() {
        return service_state;
    }

    public void setService_state(int service_state) {
        this.service_state = service_state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getIs_platform() {
        return is_platform;
    }

    public void setIs_platform(int is_platform) {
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

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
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

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public double getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(double coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getService_code() {
        return service_code;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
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

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public int getService_number() {
        return service_number;
    }

    public void setService_number(int service_number) {
        this.service_number = service_number;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getAfter_state() {
        return after_state;
    }

    public void setAfter_state(int after_state) {
        this.after_state = after_state;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getReduce_money() {
        return reduce_money;
    }

    public void setReduce_money(double reduce_money) {
        this.reduce_money = reduce_money;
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

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    /**
     * Same rule as getName: a null or empty shop_name comes back as "", while the stored field
     * keeps its null.
     */
    public String getShop_name() {
        if (TextUtils.isEmpty(shop_name)) {
            return "";
        }
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getDescribe_img() {
        return describe_img;
    }

    public void setDescribe_img(String describe_img) {
        this.describe_img = describe_img;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getContent_json() {
        return content_json;
    }

    public void setContent_json(String content_json) {
        this.content_json = content_json;
    }

    /**
     * Leaves every field at its Java default: null strings and list, 0 for ints, 0.0 for doubles.
     * getName and getShop_name still return "".
     */
    public OrderServiceEntity() {
    }

    /**
     * A Parcel stores no field names, so only position and type tie each value to its field.
     * Adding a field means inserting one write here and one read of the same type at the same
     * position in the Parcel constructor. For example, if goodsSum (5th) and is_platform (6th)
     * were read in swapped order, each would silently receive the other's value. The flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.service_state);
        dest.writeString(this.reason);
        dest.writeString(this.img);
        dest.writeString(this.type_name);
        dest.writeInt(this.goodsSum);
        dest.writeInt(this.is_platform);
        dest.writeString(this.pay_number);
        dest.writeString(this.order_number);
        // Each element is written through its own writeToParcel without a class name, so the
        // reader must name the element type itself, as the matching read does with
        // GoodsListBean.CREATOR.
        dest.writeTypedList(this.goodsList);
        dest.writeDouble(this.freight);
        dest.writeDouble(this.latitude);
        dest.writeString(this.areas);
        dest.writeString(this.delivery_time);
        dest.writeInt(this.type);
        dest.writeString(this.citys);
        dest.writeString(this.coupon_id);
        dest.writeString(this.publish_time);
        dest.writeDouble(this.price);
        dest.writeInt(this.service_id);
        dest.writeDouble(this.coupon_money);
        dest.writeString(this.service_code);
        dest.writeString(this.pay_type);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.express_number);
        dest.writeInt(this.service_number);
        dest.writeInt(this.serviceId);
        dest.writeInt(this.after_state);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.reduce_money);
        dest.writeString(this.provinces);
        dest.writeString(this.address);
        dest.writeString(this.service_name);
        dest.writeString(this.address_id);
        dest.writeString(this.shop_name);
        dest.writeString(this.pay_time);
        dest.writeString(this.describe_img);
        dest.writeInt(this.shop_id);
        dest.writeDouble(this.money);
        dest.writeInt(this.user_id);
        dest.writeString(this.describe);
        dest.writeString(this.content_json);
        dest.writeString(this.contactName);
        dest.writeString(this.phone);
        dest.writeString(this.after_lable);
        dest.writeString(this.after_img);
        dest.writeString(this.after_reason);
        dest.writeString(this.name);
    }

    /**
     * Rebuilds an instance by reading the 48 values in exactly the order writeToParcel wrote them.
     * It is protected, so outside code gets instances from a Parcel only through CREATOR.
     */
    protected OrderServiceEntity(Parcel in) {
        this.service_state = in.readInt();
        this.reason = in.readString();
        this.img = in.readString();
        this.type_name = in.readString();
        this.goodsSum = in.readInt();
        this.is_platform = in.readInt();
        this.pay_number = in.readString();
        this.order_number = in.readString();
        // Builds an ArrayList by calling GoodsListBean.CREATOR once per element. It must stay at
        // this 9th position to match the writeTypedList call in writeToParcel.
        this.goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
        this.freight = in.readDouble();
        this.latitude = in.readDouble();
        this.areas = in.readString();
        this.delivery_time = in.readString();
        this.type = in.readInt();
        this.citys = in.readString();
        this.coupon_id = in.readString();
        this.publish_time = in.readString();
        this.price = in.readDouble();
        this.service_id = in.readInt();
        this.coupon_money = in.readDouble();
        this.service_code = in.readString();
        this.pay_type = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.express_number = in.readString();
        this.service_number = in.readInt();
        this.serviceId = in.readInt();
        this.after_state = in.readInt();
        this.longitude = in.readDouble();
        this.reduce_money = in.readDouble();
        this.provinces = in.readString();
        this.address = in.readString();
        this.service_name = in.readString();
        this.address_id = in.readString();
        this.shop_name = in.readString();
        this.pay_time = in.readString();
        this.describe_img = in.readString();
        this.shop_id = in.readInt();
        this.money = in.readDouble();
        this.user_id = in.readInt();
        this.describe = in.readString();
        this.content_json = in.readString();
        this.contactName = in.readString();
        this.phone = in.readString();
        this.after_lable = in.readString();
        this.after_img = in.readString();
        this.after_reason = in.readString();
        this.name = in.readString();
    }

    /**
     * Android finds a Parcelable's public static CREATOR field by that name when it rebuilds
     * objects, for example from an Intent extra or a Bundle. createFromParcel simply delegates to
     * the protected constructor.
     */
    public static final Creator<OrderServiceEntity> CREATOR = new Creator<OrderServiceEntity>() {
        @Override
        public OrderServiceEntity createFromParcel(Parcel source) {
            return new OrderServiceEntity(source);
        }

        @Override
        public OrderServiceEntity[] newArray(int size) {
            return new OrderServiceEntity[size];
        }
    };

    /**
     * Zero means no special contents such as file descriptors are flagged; only strings, numbers
     * and a typed list are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
