/*
 * Holds one circle post as plain fields with getters and setters, and flattens them into a Parcel
 * and back so the post can be passed between screens. writeToParcel and the protected Parcel
 * constructor must visit the fields in the same order, using matching int and string calls.
 * CREATOR links that constructor to Android's Parcelable machinery, and the empty constructor
 * serves code that fills the object through its setters.
 */
package com.drametor.petapp.mvp.http.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One post of the pet circle. Parcelable so it can be handed to the post detail screen.
 */
public class CircleEntity implements Parcelable {

    private int id;
    private int user_id;
    private String user_img;
    private String name;
    private String publish_time;
    /**
     * The post text.
     */
    private String title;
    /**
     * Image urls joined with commas.
     */
    private String img;
    private int share_number;
    private int com_number;
    private int like_number;
    /**
     * 1 when the current user has liked the post, else 0.
     */
    private int is_like;
    private String address;

    /**
     * Empty constructor for building an instance and then filling it through the setters.
     */
    public CircleEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getShare_number() {
        return share_number;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public int getCom_number() {
        return com_number;
    }

    public void setCom_number(int com_number) {
        this.com_number = com_number;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.user_img);
        dest.writeString(this.name);
        dest.writeString(this.publish_time);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeInt(this.share_number);
        dest.writeInt(this.com_number);
        dest.writeInt(this.like_number);
        dest.writeInt(this.is_like);
        // address is written last; a field added later should be appended both here and at the end
        // of the Parcel constructor so the two sides stay aligned.
        dest.writeString(this.address);
    }

    /**
     * Rebuilds a post from a Parcel produced by writeToParcel, and is protected so outside code
     * goes through CREATOR. Each readInt or readString must match the writeInt or writeString at
     * the same position, or every later field is misread.
     */
    protected CircleEntity(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        // readString gives back null where writeString wrote null, so null strings survive the
        // round trip.
        this.user_img = in.readString();
        this.name = in.readString();
        this.publish_time = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.share_number = in.readInt();
        this.com_number = in.readInt();
        this.like_number = in.readInt();
        this.is_like = in.readInt();
        this.address = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling; without it,
     * reading a CircleEntity from a Parcel fails.
     */
    public static final Creator<CircleEntity> CREATOR = new Creator<CircleEntity>() {
        @Override
        public CircleEntity createFromParcel(Parcel source) {
            return new CircleEntity(source);
        }

        @Override
        public CircleEntity[] newArray(int size) {
            // Returns an array of nulls that the Parcel then fills element by element.
            return new CircleEntity[size];
        }
    };
}
