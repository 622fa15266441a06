/*
 * Represents one shop's group in a cart: shop id, name and cover image, a preferential text, two
 * freight amounts, a selection flag and that shop's list of GoodsListBean items. It implements
 * Parcelable, writing the scalar fields, then the goods list, then the flag as a byte. The
 * protected constructor reads them back in that order for CREATOR.
 */
package com.drametor.petapp.mvp.http.entity.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CartEntity implements Parcelable {

    private int shop_id;
    private String preferential;
    private double freight;
    private double cu_freight;
    private String shop_name;
    private String cover_img;

    /**
     * Starts true, so a group is selected unless setCheck(false) is called or a parcel carries 0.
     */
    private boolean check = true;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shop_id);
        dest.writeString(this.preferential);
        dest.writeDouble(this.freight);
        dest.writeDouble(this.cu_freight);
        dest.writeString(this.shop_name);
        dest.writeString(this.cover_img);
        // writeList stores each element's class name along with its data, so the reader resolves
        // the type from the stream using the class loader passed to readList.
        dest.writeList(this.goodsList);
        // The flag is encoded as one byte, 1 for true and 0 for false; the reader takes any
        // non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public CartEntity() {
    }

    protected CartEntity(Parcel in) {
        this.shop_id = in.readInt();
        this.preferential = in.readString();
        this.freight = in.readDouble();
        this.cu_freight = in.readDouble();
        this.shop_name = in.readString();
        this.cover_img = in.readString();
        // readList only appends into an existing list, so a fresh ArrayList is created first; a
        // list written as null therefore comes back as this empty list, not null.
        this.goodsList = new ArrayList<GoodsListBean>();
        in.readList(this.goodsList, GoodsListBean.class.getClassLoader());
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CartEntity> CREATOR = new Parcelable.Creator<CartEntity>() {
        @Override
        public CartEntity createFromParcel(Parcel source) {
            return new CartEntity(source);
        }

        @Override
        public CartEntity[] newArray(int size) {
            return new CartEntity[size];
        }
    };

    private List<GoodsListBean> goodsList;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

}
