/*
 * Holds a bank card's id, bank name and card number, and parcels them as an int followed by two
 * strings. The protected Parcel constructor reads them back in that order, and CREATOR exposes it
 * to Android.
 */
package com.drametor.petapp.mvp.http.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card bound for withdrawals. Parcelable so the card list can return it to the
 * withdraw screen under "extra".
 */
public class BankBean implements Parcelable {

    private int id;
    private String bank_name;
    /**
     * Full card number; screens mask it before showing.
     */
    private String bank_card;

    public BankBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.bank_name);
        dest.writeString(this.bank_card);
    }

    /**
     * Reads the int id first, then bank_name and bank_card; reading a string where the int was
     * written would shift every later field.
     */
    protected BankBean(Parcel in) {
        this.id = in.readInt();
        this.bank_name = in.readString();
        this.bank_card = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild cards, or card arrays, from a
     * Parcel.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel source) {
            return new BankBean(source);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
