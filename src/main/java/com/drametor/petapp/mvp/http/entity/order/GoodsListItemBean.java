/*
 * Pairs a count with a model id as two ints and carries them across a Parcel. writeToParcel writes
 * number and then modelId, and the protected constructor, reached through CREATOR, reads them back
 * in that order.
 */
package com.drametor.petapp.mvp.http.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsListItemBean implements Parcelable {
    private int number;
    private int modelId;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: with number=3 and modelId=7 the Parcel holds 3 then 7, and reading
        // modelId first would swap them without any error.
        dest.writeInt(this.number);
        dest.writeInt(this.modelId);
    }

    public GoodsListItemBean() {
    }

    protected GoodsListItemBean(Parcel in) {
        this.number = in.readInt();
        this.modelId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsListItemBean> CREATOR = new Creator<GoodsListItemBean>() {
        @Override
        public GoodsListItemBean createFromParcel(Parcel source) {
            return new GoodsListItemBean(source);
        }

        @Override
        public GoodsListItemBean[] newArray(int size) {
            return new GoodsListItemBean[size];
        }
    };
}
