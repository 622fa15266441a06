/*
 * Describes one purchasable variant of a goods item, with its own name, price, old price and
 * stock, and moves between screens as a Parcelable. writeToParcel and the Parcel constructor
 * handle all seven fields in one shared order. CREATOR lets the platform rebuild instances and
 * arrays.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One model (size) of a goods item, with its own price and stock. Parceled inside
 * GoodsModelEntity.
 */
public class ModelEntity implements Parcelable {

    /**
     * Model id, the one put into the cart.
     */
    private int id;
    /**
     * Id of the goods item this model belongs to, distinct from the model's own id.
     */
    private int goods_id;
    private String goods_name;
    private String mode_name;
    private double price;
    /**
     * Former price, kept beside price.
     */
    private double old_price;
    /**
     * Units left; a plain int with no bounds checked here.
     */
    private int stock;

    /**
     * Empty constructor, filled through the setters.
     */
    public ModelEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOld_price() {
        return old_price;
    }

    public void setOld_price(double old_price) {
        this.old_price = old_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * price and old_price are doubles; keep writeDouble/readDouble paired.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, goods_id, goods_name, mode_name, price, old_price, stock, and the
        // constructor below reads this same sequence.
        dest.writeInt(this.id);
        dest.writeInt(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.mode_name);
        dest.writeDouble(this.price);
        dest.writeDouble(this.old_price);
        dest.writeInt(this.stock);
    }

    /**
     * Reads back what writeToParcel wrote. Swapping the two opening int reads would still run but
     * would silently exchange id and goods_id, since both are ints.
     */
    protected ModelEntity(Parcel in) {
        this.id = in.readInt();
        this.goods_id = in.readInt();
        this.goods_name = in.readString();
        this.mode_name = in.readString();
        this.price = in.readDouble();
        this.old_price = in.readDouble();
        this.stock = in.readInt();
    }

    /**
     * Static entry point the platform uses to rebuild instances and typed arrays.
     */
    public static final Creator<ModelEntity> CREATOR = new Creator<ModelEntity>() {
        @Override
        public ModelEntity createFromParcel(Parcel source) {
            return new ModelEntity(source);
        }

        @Override
        public ModelEntity[] newArray(int size) {
            return new ModelEntity[size];
        }
    };
}
