/*
 * Carries one goods record as a mutable set of fields with getters and setters, and implements
 * Parcelable so the record can be passed between Android components. writeToParcel writes every
 * field in one fixed sequence, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two lists form one format that must change
 * together. The clone override gives a field-by-field copy, so a caller can change count, show or
 * price on the copy without changing the record it came from.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Implementing Cloneable is what lets the clone override below call super.clone without it
 * throwing CloneNotSupportedException.
 */
public class GoodsEntity implements Parcelable,Cloneable{

    private String goods_name;
    private String img;
    private int comments;
    private float star;
    private int is_platform;
    private int type_id;
    private String type_name;
    private int pay_number;
    private double old_price;
    private int model_id;
    private int shop_id;
    private int is_recommended;
    private String publish_time;
    private double price;
    private String details_img;
    private int id;
    private String describe;
    private int state;
    private String mode_name;
    private double cu_freight;
    private double freight;
    /**
     * Starts at 0 for an object built with the no-arg constructor; the Parcel constructor replaces
     * it with whatever value was written.
     */
    private int count=0;
    private String preferential;
    private String shop_name;
    private String describe_img;
    private String activity_title;
    /**
     * Starts false, and crosses a Parcel as one byte rather than as a boolean.
     */
    private boolean show=false;
    private int poisition;

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Declared after its own accessors, but its place in the class has no effect on the Parcel
     * format: it is written and read last, right after poisition.
     */
    private int stock;

    public int getPoisition() {
        return poisition;
    }

    public void setPoisition(int poisition) {
        this.poisition = poisition;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getActivity_title() {
        // Turns both null and "" into "", so callers never receive null; for example "Sale: " +
        // getActivity_title() gives "Sale: " for an unset title instead of "Sale: null".
        if (TextUtils.isEmpty(activity_title)){
            return "";
        }
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getDescribe_img() {
        return describe_img;
    }

    public void setDescribe_img(String describe_img) {
        this.describe_img = describe_img;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getCu_freight() {
        return cu_freight;
    }

    public void setCu_freight(double cu_freight) {
        this.cu_freight = cu_freight;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getIs_platform() {
        return is_platform;
    }

    public void setIs_platform(int is_platform) {
        this.is_platform = is_platform;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getPay_number() {
        return pay_number;
    }

    public void setPay_number(int pay_number) {
        this.pay_number = pay_number;
    }

    public double getOld_price() {
        return old_price;
    }

    public void setOld_price(double old_price) {
        this.old_price = old_price;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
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

    public String getDetails_img() {
        return details_img;
    }

    public void setDetails_img(String details_img) {
        this.details_img = details_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    /**
     * Leaves every field at its Java default or its initializer (count 0, show false), so fields
     * are filled afterwards through the setters.
     */
    public GoodsEntity(){};

    /**
     * Reads the fields in exactly the order writeToParcel writes them, 29 values in all; each read
     * takes the next value of its type, so reading a field out of turn, or dropping one, puts
     * every later field onto the wrong data.
     */
    protected GoodsEntity(Parcel in) {
        goods_name = in.readString();
        img = in.readString();
        comments = in.readInt();
        star = in.readFloat();
        is_platform = in.readInt();
        type_id = in.readInt();
        type_name = in.readString();
        pay_number = in.readInt();
        old_price = in.readDouble();
        model_id = in.readInt();
        shop_id = in.readInt();
        is_recommended = in.readInt();
        publish_time = in.readString();
        price = in.readDouble();
        details_img = in.readString();
        id = in.readInt();
        describe = in.readString();
        state = in.readInt();
        mode_name = in.readString();
        cu_freight = in.readDouble();
        freight = in.readDouble();
        count = in.readInt();
        preferential = in.readString();
        shop_name = in.readString();
        describe_img = in.readString();
        activity_title = in.readString();
        // Any nonzero byte means true, matching the 1 or 0 that writeToParcel writes for show.
        show = in.readByte() != 0;
        poisition = in.readInt();
        stock = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here and read in the Parcel constructor at
        // the same position, or its value is lost when the object crosses a Parcel.
        dest.writeString(goods_name);
        dest.writeString(img);
        dest.writeInt(comments);
        dest.writeFloat(star);
        dest.writeInt(is_platform);
        dest.writeInt(type_id);
        dest.writeString(type_name);
        dest.writeInt(pay_number);
        dest.writeDouble(old_price);
        dest.writeInt(model_id);
        dest.writeInt(shop_id);
        dest.writeInt(is_recommended);
        dest.writeString(publish_time);
        dest.writeDouble(price);
        dest.writeString(details_img);
        dest.writeInt(id);
        dest.writeString(describe);
        dest.writeInt(state);
        dest.writeString(mode_name);
        dest.writeDouble(cu_freight);
        dest.writeDouble(freight);
        dest.writeInt(count);
        dest.writeString(preferential);
        dest.writeString(shop_name);
        dest.writeString(describe_img);
        dest.writeString(activity_title);
        // show goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeInt(poisition);
        dest.writeInt(stock);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this Parcelable flag reports.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Android calls createFromParcel to rebuild one
     * object from a Parcel and newArray to allocate an array of them.
     */
    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    @Override
    public GoodsEntity clone() throws CloneNotSupportedException {
        return (GoodsEntity) super.clone();
    }
}
