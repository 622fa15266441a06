/*
 * Holds an area name, an optional citys string and a selection flag, and passes them between
 * Android components as a Parcelable. Two instances are equal when their areas strings match,
 * whatever their check or citys values.
 */
package com.drametor.petapp.mvp.http.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AreasBean implements Parcelable {
    private String areas;
    private String citys;
    private boolean check=false;

    @Override
    public boolean equals(Object o) {
        // Only areas is compared, so contains or indexOf on a list finds an entry regardless of
        // its check state. Any argument that is not an AreasBean falls back to Object identity.
        if (o instanceof AreasBean) {
            AreasBean fruit = (AreasBean) o;
            return this.areas.equals(fruit.areas);
        }
        return super.equals(o);
    }

    public static final Creator<AreasBean> CREATOR = new Creator<AreasBean>() {
        @Override
        public AreasBean createFromParcel(Parcel in) {
            return new AreasBean(in);
        }

        @Override
        public AreasBean[] newArray(int size) {
            return new AreasBean[size];
        }
    };

    public AreasBean() {
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    /**
     * Reads in the order writeToParcel writes: areas, then the check byte, then citys.
     */
    protected AreasBean(Parcel in) {
        areas = in.readString();
        check = in.readByte() != 0;
        citys = in.readString();
    }


    public AreasBean(String areas) {
        this.areas = areas;
    }

    public AreasBean(String areas, boolean check) {
        this.areas = areas;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAreas() {
        // A null or zero-length areas is returned as an empty string, so callers can use the
        // result without a null check.
        if (TextUtils.isEmpty(areas)){
            return "";
        }
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(areas);
        parcel.writeByte((byte) (check ? 1 : 0));
        parcel.writeString(citys);
    }
}
