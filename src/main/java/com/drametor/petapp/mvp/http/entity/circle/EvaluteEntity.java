/*
 * Holds one evaluation entry: text content, a float star rating, two image strings, a name, a
 * publish time, a type code, its own id and p_id, and ids tying it to a circle, goods, model,
 * shop, user or service. It also holds a nested list of TwoEvalute items. It implements
 * Parcelable, so a whole entry, nested list included, can be packed into a Parcel. CREATOR
 * rebuilds it through the protected Parcel constructor, which must read fields in the order
 * writeToParcel writes them.
 */
package com.drametor.petapp.mvp.http.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvaluteEntity implements Parcelable {

    private String img;
    /**
     * These ints default to 0 and, like the other fields, are parcelled in an order that differs
     * from their declaration order.
     */
    private int circle_id, goods_id, model_id, type, shop_id, user_id, service_id, id, p_id;
    /**
     * The star rating is a float and is parcelled with writeFloat directly after circle_id.
     */
    private float star;
    private String content, publish_time, name, com_img;
    /**
     * The parcel code calls writeTypedList and TwoEvalute.CREATOR, so TwoEvalute must be
     * Parcelable and expose a CREATOR.
     */
    private List<TwoEvalute> twoList;

    public List<TwoEvalute> getTwoList() {
        return twoList;
    }

    public void setTwoList(List<TwoEvalute> twoList) {
        this.twoList = twoList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCom_img() {
        return com_img;
    }

    public void setCom_img(String com_img) {
        this.com_img = com_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public EvaluteEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.circle_id);
        dest.writeFloat(this.star);
        dest.writeInt(this.goods_id);
        dest.writeInt(this.model_id);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeInt(this.service_id);
        dest.writeString(this.name);
        dest.writeString(this.com_img);
        dest.writeInt(this.id);
        dest.writeInt(this.p_id);
        // The nested list is preceded by its element count, or by -1 when twoList is null.
        dest.writeTypedList(this.twoList);
    }

    protected EvaluteEntity(Parcel in) {
        this.img = in.readString();
        this.circle_id = in.readInt();
        this.star = in.readFloat();
        this.goods_id = in.readInt();
        this.model_id = in.readInt();
        this.type = in.readInt();
        this.content = in.readString();
        this.shop_id = in.readInt();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.service_id = in.readInt();
        this.name = in.readString();
        this.com_img = in.readString();
        this.id = in.readInt();
        this.p_id = in.readInt();
        // Each nested item is rebuilt with TwoEvalute.CREATOR, and a count of -1 yields null, so a
        // null list survives the round trip.
        this.twoList = in.createTypedArrayList(TwoEvalute.CREATOR);
    }

    public static final Parcelable.Creator<EvaluteEntity> CREATOR = new Parcelable.Creator<EvaluteEntity>() {
        @Override
        public EvaluteEntity createFromParcel(Parcel source) {
            return new EvaluteEntity(source);
        }

        @Override
        public EvaluteEntity[] newArray(int size) {
            return new EvaluteEntity[size];
        }
    };
}
