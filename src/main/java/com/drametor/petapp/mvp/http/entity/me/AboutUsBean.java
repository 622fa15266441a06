/*
 * Carries three strings between Android components as a Parcelable. Setters fill an instance and
 * writeToParcel flattens it; CREATOR then rebuilds it through the protected Parcel constructor,
 * which reads the strings back in the order they were written.
 */
package com.drametor.petapp.mvp.http.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutUsBean implements Parcelable {

    private String WX_NUMBER;
    private String SERVICES_PHONE;
    private String ACCOUNT_AGREEMENT_LINK;

    public String getWX_NUMBER() {
        return WX_NUMBER;
    }

    public void setWX_NUMBER(String WX_NUMBER) {
        this.WX_NUMBER = WX_NUMBER;
    }

    public String getSERVICES_PHONE() {
        return SERVICES_PHONE;
    }

    public void setSERVICES_PHONE(String SERVICES_PHONE) {
        this.SERVICES_PHONE = SERVICES_PHONE;
    }

    public String getACCOUNT_AGREEMENT_LINK() {
        return ACCOUNT_AGREEMENT_LINK;
    }

    public void setACCOUNT_AGREEMENT_LINK(String ACCOUNT_AGREEMENT_LINK) {
        this.ACCOUNT_AGREEMENT_LINK = ACCOUNT_AGREEMENT_LINK;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in declaration order, and the Parcel constructor must read
        // them in this same order, because a Parcel stores values by position and not by name. A
        // null field is written as null and read back as null.
        dest.writeString(this.WX_NUMBER);
        dest.writeString(this.SERVICES_PHONE);
        dest.writeString(this.ACCOUNT_AGREEMENT_LINK);
    }

    /**
     * The no-argument constructor leaves all three strings null until the setters run.
     */
    public AboutUsBean() {

    }

    protected AboutUsBean(Parcel in) {
        this.WX_NUMBER = in.readString();
        this.SERVICES_PHONE = in.readString();
        this.ACCOUNT_AGREEMENT_LINK = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AboutUsBean> CREATOR = new Creator<AboutUsBean>() {
        @Override
        public AboutUsBean createFromParcel(Parcel source) {
            return new AboutUsBean(source);
        }

        @Override
        public AboutUsBean[] newArray(int size) {
            return new AboutUsBean[size];
        }
    };
}
