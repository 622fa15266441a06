/*
 * Pairs one GoodsEntity with a list of ModelEntity entries and makes the pair Parcelable, writing
 * the goods first and the list second and reading them back in that same order.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsModelEntity implements Parcelable {
    private GoodsEntity goods;
    private List<ModelEntity> goodsModel;

    public GoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsEntity goods) {
        this.goods = goods;
    }

    public List<ModelEntity> getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(List<ModelEntity> goodsModel) {
        this.goodsModel = goodsModel;
    }

    public GoodsModelEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data, so a null goods is written as
        // null and read back as null.
        dest.writeParcelable(this.goods, flags);
        dest.writeTypedList(this.goodsModel);
    }

    protected GoodsModelEntity(Parcel in) {
        this.goods = in.readParcelable(GoodsEntity.class.getClassLoader());
        // A null list is written as a negative count and rebuilt as null, not as an empty list;
        // each element is rebuilt through ModelEntity.CREATOR.
        this.goodsModel = in.createTypedArrayList(ModelEntity.CREATOR);
    }

    public static final Creator<GoodsModelEntity> CREATOR = new Creator<GoodsModelEntity>() {
        @Override
        public GoodsModelEntity createFromParcel(Parcel source) {
            return new GoodsModelEntity(source);
        }

        @Override
        public GoodsModelEntity[] newArray(int size) {
            return new GoodsModelEntity[size];
        }
    };
}
