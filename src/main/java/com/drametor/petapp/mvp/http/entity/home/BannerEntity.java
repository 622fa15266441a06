/*
 * Carries one banner record: an image, title, description, publish time and citys string, plus
 * numeric id, shop_id, activity_id and type values. Each field has a getter and setter. Parcelable
 * support lets an instance travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * form a pair and must stay in step.
 */
package com.drametor.petapp.mvp.http.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerEntity implements Parcelable {

    private String img;
    private String publish_time;
    private int id;
    private String title;
    private String source_description;
    private String citys;
    private int shop_id;
    private int activity_id;
    private int type;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource_description() {
        return source_description;
    }

    public void setSource_description(String source_description) {
        this.source_description = source_description;
    }

    public BannerEntity() {
    }


    /**
     * The Android framework uses this to rebuild instances from a Parcel. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<BannerEntity> CREATOR = new Creator<BannerEntity>() {
        @Override
        public BannerEntity createFromParcel(Parcel in) {
            return new BannerEntity(in);
        }

        @Override
        public BannerEntity[] newArray(int size) {
            return new BannerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nine fields in a fixed order with typed calls. Adding or reordering a field here
     * needs the same change in the Parcel constructor. Otherwise every later value is read into
     * the wrong field or with the wrong type, for example an int read as the start of a string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(img);
        parcel.writeString(publish_time);
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(source_description);
        parcel.writeString(citys);
        parcel.writeInt(shop_id);
        parcel.writeInt(activity_id);
        parcel.writeInt(type);
    }

    /**
     * Mirrors writeToParcel exactly: img first, then publish_time, id, title, source_description
     * and citys, and the three ints shop_id, activity_id and type last.
     */
    protected BannerEntity(Parcel in) {
        img = in.readString();
        publish_time = in.readString();
        id = in.readInt();
        title = in.readString();
        source_description = in.readString();
        citys = in.readString();
        shop_id = in.readInt();
        activity_id = in.readInt();
        type = in.readInt();
    }
}
