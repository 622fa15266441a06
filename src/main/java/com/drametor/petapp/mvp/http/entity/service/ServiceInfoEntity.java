/*
 * Pairs a ShopEntity with a ServiceEntity and parcels the pair by nesting each object's own Parcel
 * form, shop first and then service.
 */
package com.drametor.petapp.mvp.http.entity.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;

public class ServiceInfoEntity implements Parcelable {

    private ShopEntity shop;
    private ServiceEntity service;

    public ShopEntity getShop() {
        return shop;
    }

    public void setShop(ShopEntity shop) {
        this.shop = shop;
    }

    public ServiceEntity getService() {
        return service;
    }

    public void setService(ServiceEntity service) {
        this.service = service;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its contents, so the reader can
        // locate that class's CREATOR. A null field is written as a null marker and reads back as
        // null.
        dest.writeParcelable(this.shop, flags);
        dest.writeParcelable(this.service, flags);
    }

    public ServiceInfoEntity() {
    }

    protected ServiceInfoEntity(Parcel in) {
        // The reads must stay in the order shop then service to match the writes. The class
        // loaders passed here let readParcelable resolve the app's own classes.
        this.shop = in.readParcelable(ShopEntity.class.getClassLoader());
        this.service = in.readParcelable(ServiceEntity.class.getClassLoader());
    }

    public static final Creator<ServiceInfoEntity> CREATOR = new Creator<ServiceInfoEntity>() {
        @Override
        public ServiceInfoEntity createFromParcel(Parcel source) {
            return new ServiceInfoEntity(source);
        }

        @Override
        public ServiceInfoEntity[] newArray(int size) {
            return new ServiceInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
