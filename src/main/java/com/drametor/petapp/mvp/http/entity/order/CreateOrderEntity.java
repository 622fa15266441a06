/*
 * Holds an unpaid order and carries it between screens as an Android Parcelable. Fields are filled
 * through the setters and written by writeToParcel in a fixed sequence. The Parcel constructor
 * reads them back in that same sequence, and CREATOR is what the platform calls to rebuild the
 * object.
 */
package com.drametor.petapp.mvp.http.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order waiting for payment: what order creation returns and what the payment screen gets
 * under "extra". Ids travel as strings.
 */
public class CreateOrderEntity implements Parcelable {

    /**
     * Order id, sent back when paying.
     */
    private String id;
    /**
     * Amount to pay.
     */
    private double money;
    /**
     * Order number, kept as text and parceled right after money.
     */
    private String order_number;
    private String shop_id;
    private String user_id;

    /**
     * Empty object for filling through the setters.
     */
    public CreateOrderEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is id, money, order_number, shop_id, user_id. A Parcel keeps no field names, so
        // the constructor must read the same types in this exact sequence or every later value
        // shifts.
        dest.writeString(this.id);
        dest.writeDouble(this.money);
        dest.writeString(this.order_number);
        dest.writeString(this.shop_id);
        dest.writeString(this.user_id);
    }

    /**
     * Rebuilds from a Parcel written by writeToParcel; reading money as anything but a double
     * would misalign the three strings after it.
     */
    protected CreateOrderEntity(Parcel in) {
        this.id = in.readString();
        this.money = in.readDouble();
        this.order_number = in.readString();
        this.shop_id = in.readString();
        this.user_id = in.readString();
    }

    /**
     * The platform looks up this static field to recreate instances and typed arrays when the
     * extra is unpacked.
     */
    public static final Creator<CreateOrderEntity> CREATOR = new Creator<CreateOrderEntity>() {
        @Override
        public CreateOrderEntity createFromParcel(Parcel source) {
            return new CreateOrderEntity(source);
        }

        @Override
        public CreateOrderEntity[] newArray(int size) {
            return new CreateOrderEntity[size];
        }
    };
}
