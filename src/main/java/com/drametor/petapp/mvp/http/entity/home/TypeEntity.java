/*
 * Holds a type entry with an int id, a type_name, a selection flag and optional publish_time and
 * param_id strings. It can be parcelled to move between Android screens. Two entries are equal
 * when their ids match.
 */
package com.drametor.petapp.mvp.http.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeEntity implements Parcelable {

    private String publish_time;
    private String param_id;
    private int id;

    private String type_name;
    /**
     * An entry starts unselected unless a constructor passes check.
     */
    private boolean check = false;

    public TypeEntity(int id, String type_name, boolean check) {
        this.id = id;
        this.type_name = type_name;
        this.check = check;
    }

    /**
     * Read order is id, type_name, the check byte, publish_time, then param_id. This mirrors
     * writeToParcel.
     */
    protected TypeEntity(Parcel in) {
        id = in.readInt();
        type_name = in.readString();
        check = in.readByte() != 0;
        publish_time = in.readString();
        param_id = in.readString();
    }

    public static final Creator<TypeEntity> CREATOR = new Creator<TypeEntity>() {
        @Override
        public TypeEntity createFromParcel(Parcel in) {
            return new TypeEntity(in);
        }

        @Override
        public TypeEntity[] newArray(int size) {
            return new TypeEntity[size];
        }
    };

    /**
     * This constructor leaves id at 0. So under equals, every instance built this way equals every
     * other one, whatever its type_name.
     */
    public TypeEntity(String type_name, boolean check) {
        this.type_name = type_name;
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on id alone. type_name, check and the strings are ignored, so two
        // entries with the same id but different selection states are equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TypeEntity that = (TypeEntity) o;
        if (id!=that.getId()){
            return false;
        }
        return id == that.getId();
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }


    public String getParam_id() {
        return param_id;
    }

    public void setParam_id(String param_id) {
        this.param_id = param_id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(type_name);
        // The boolean is sent as one byte, 1 or 0. The Parcel constructor reads any non-zero byte
        // as true.
        parcel.writeByte((byte) (check ? 1 : 0));
        parcel.writeString(publish_time);
        parcel.writeString(param_id);
    }
}
