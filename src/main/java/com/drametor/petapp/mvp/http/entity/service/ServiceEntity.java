/*
 * Holds a set of listing values plus a boolean show flag and an int poisition, 16 fields in all,
 * behind pass-through getters and setters. The class is Parcelable. writeToParcel and the Parcel
 * constructor walk the same 16 fields in the same order, and that shared order is the only thing
 * linking a written value to the field it is read back into.
 */
package com.drametor.petapp.mvp.http.entity.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceEntity implements Parcelable {

    private int service_number;
    /**
     * The explicit false equals Java's default, so a new instance and one rebuilt from a Parcel
     * written while false both start unset.
     */
    private boolean show = false;
    private String describe_img;

    public int getService_number() {
        return service_number;
    }

    public void setService_number(int service_number) {
        this.service_number = service_number;
    }

    public int getPoisition() {
        return poisition;
    }

    public void setPoisition(int poisition) {
        this.poisition = poisition;
    }

    /**
     * Parceled 15th, between show and service_number.
     */
    private int poisition;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getDetailed_img() {
        return detailed_img;
    }

    public void setDetailed_img(String detailed_img) {
        this.detailed_img = detailed_img;
    }

    private String detailed_img;
    private int shop_id;
    private String img;
    private String type_name;
    private String service_name;
    private int type_id;
    private double price;
    private String publish_time;
    private int id;
    private String describe;
    private int state;
    private String content_json;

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

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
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

    public String getContent_json() {
        return content_json;
    }

    public void setContent_json(String content_json) {
        this.content_json = content_json;
    }




    /**
     * Leaves strings null, numbers 0 and show false.
     */
    public ServiceEntity(){

    }

    /**
     * Writes in an order that differs from declaration order: service_number is declared first but
     * written last. A new field needs one write here and a same-typed read at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.describe_img);
        dest.writeString(this.detailed_img);
        dest.writeInt(this.shop_id);
        dest.writeString(this.img);
        dest.writeString(this.type_name);
        dest.writeString(this.service_name);
        dest.writeInt(this.type_id);
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeString(this.describe);
        dest.writeInt(this.state);
        dest.writeString(this.content_json);
        // Encodes the boolean as one byte, 1 or 0. The read side treats any nonzero byte as true,
        // so true→1→true and false→0→false.
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
        dest.writeInt(this.poisition);
        dest.writeInt(this.service_number);
    }

    protected ServiceEntity(Parcel in) {
        this.describe_img = in.readString();
        this.detailed_img = in.readString();
        this.shop_id = in.readInt();
        this.img = in.readString();
        this.type_name = in.readString();
        this.service_name = in.readString();
        this.type_id = in.readInt();
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.describe = in.readString();
        this.state = in.readInt();
        this.content_json = in.readString();
        // This must stay a byte read to match the byte write in writeToParcel; the int reads for
        // poisition and service_number follow it.
        this.show = in.readByte() != 0;
        this.poisition = in.readInt();
        this.service_number = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ServiceEntity objects;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ServiceEntity> CREATOR = new Creator<ServiceEntity>() {
        @Override
        public ServiceEntity createFromParcel(Parcel source) {
            return new ServiceEntity(source);
        }

        @Override
        public ServiceEntity[] newArray(int size) {
            return new ServiceEntity[size];
        }
    };

    /**
     * No file descriptors or other special contents are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
