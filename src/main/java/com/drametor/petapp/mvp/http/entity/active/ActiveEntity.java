/*
 * Groups two lists of ActiveBean, one under shop and one under official, and makes them Parcelable
 * so both travel together in one Parcel. Writing and reading handle the shop list first.
 */
package com.drametor.petapp.mvp.http.entity.active;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;

import java.util.List;

public class ActiveEntity implements Parcelable {

    List<ActiveBean> shop;
    List<ActiveBean> official;

    public List<ActiveBean> getShop() {
        return shop;
    }

    public void setShop(List<ActiveBean> shop) {
        this.shop = shop;
    }

    public List<ActiveBean> getOfficial() {
        return official;
    }

    public void setOfficial(List<ActiveBean> official) {
        this.official = official;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element without class names, so
        // the reader must know the type; a null list is written as count -1.
        dest.writeTypedList(this.shop);
        dest.writeTypedList(this.official);
    }

    public ActiveEntity() {
    }

    protected ActiveEntity(Parcel in) {
        // Each element is rebuilt with ActiveBean.CREATOR, and a count of -1 gives back null, so a
        // null list stays null.
        this.shop = in.createTypedArrayList(ActiveBean.CREATOR);
        this.official = in.createTypedArrayList(ActiveBean.CREATOR);
    }

    public static final Parcelable.Creator<ActiveEntity> CREATOR = new Parcelable.Creator<ActiveEntity>() {
        @Override
        public ActiveEntity createFromParcel(Parcel source) {
            return new ActiveEntity(source);
        }

        @Override
        public ActiveEntity[] newArray(int size) {
            return new ActiveEntity[size];
        }
    };
}
