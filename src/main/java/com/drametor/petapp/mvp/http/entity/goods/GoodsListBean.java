/*
 * Describes one goods line of the kind CartEntity keeps in its goods list. It holds product and
 * model names and images, two prices, two counts, stock, ids, timestamps, an integral amount and a
 * selection flag. It also holds evaluation inputs: content text, an upload string, a grade and
 * three float scores. Those inputs start with defaults (empty strings, grade 0, each score 5) and
 * the flag starts true, so an object from the no-argument constructor has usable values. It
 * implements Parcelable: writeToParcel writes every field in one fixed order, and the protected
 * constructor, called by CREATOR, reads them back in that order.
 */
package com.drametor.petapp.mvp.http.entity.goods;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsListBean implements Parcelable {

    /**
     * 是否选中
     */
    private boolean check = true;
    private String model_img;
    private String goods_name;
    private String img;
    private int pay_number;
    private double old_price;
    private int goods_id;
    private int is_delete;
    private int number;
    private String update_time;
    private int shopping_id;
    private double price;
    private String publish_time;
    private double integral;
    private int id;
    private String mode_name;
    private int stock;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Starts as an empty string rather than null, so reading it before any set gives "", but a
     * null set later is parcelled and restored as null.
     */
    private String content = "";

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    /**
     * Also defaults to an empty string and is parcelled right after content.
     */
    private String upload = "";

    public int getEvalute_grade() {
        return evalute_grade;
    }

    public void setEvalute_grade(int evalute_grade) {
        this.evalute_grade = evalute_grade;
    }

    /**
     * Starts at 0 and is written as an int right after upload.
     */
    private int evalute_grade = 0;


    public float getQuality_score() {
        return quality_score;
    }

    public void setQuality_score(float quality_score) {
        this.quality_score = quality_score;
    }

    public float getDes_score() {
        return des_score;
    }

    public void setDes_score(float des_score) {
        this.des_score = des_score;
    }

    public float getService_score() {
        return service_score;
    }

    public void setService_score(float service_score) {
        this.service_score = service_score;
    }

    /**
     * Each score starts at 5. quality_score, des_score and service_score are the last three values
     * in the parcel, in that order.
     */
    private float quality_score = 5;
    private float des_score = 5;
    private float service_score = 5;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getModel_img() {
        return model_img;
    }

    public void setModel_img(String model_img) {
        this.model_img = model_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPay_number() {
        return pay_number;
    }

    public void setPay_number(int pay_number) {
        this.pay_number = pay_number;
    }

    public double getOld_price() {
        return old_price;
    }

    public void setOld_price(double old_price) {
        this.old_price = old_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getShopping_id() {
        return shopping_id;
    }

    public void setShopping_id(int shopping_id) {
        this.shopping_id = shopping_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public GoodsListBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.model_img);
        dest.writeString(this.goods_name);
        dest.writeString(this.img);
        dest.writeInt(this.pay_number);
        dest.writeDouble(this.old_price);
        dest.writeInt(this.goods_id);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.number);
        dest.writeString(this.update_time);
        dest.writeInt(this.shopping_id);
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeDouble(this.integral);
        dest.writeInt(this.id);
        dest.writeString(this.mode_name);
        dest.writeInt(this.stock);
        // true becomes byte 1 and false byte 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeString(this.upload);
        dest.writeInt(this.evalute_grade);
        dest.writeFloat(this.quality_score);
        dest.writeFloat(this.des_score);
        dest.writeFloat(this.service_score);
    }

    /**
     * Field initializers run first, but every field is then assigned from the parcel, so the
     * defaults never survive a round trip; an object whose content was set to null restores null,
     * not "".
     */
    protected GoodsListBean(Parcel in) {
        this.model_img = in.readString();
        this.goods_name = in.readString();
        this.img = in.readString();
        this.pay_number = in.readInt();
        this.old_price = in.readDouble();
        this.goods_id = in.readInt();
        this.is_delete = in.readInt();
        this.number = in.readInt();
        this.update_time = in.readString();
        this.shopping_id = in.readInt();
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.integral = in.readDouble();
        this.id = in.readInt();
        this.mode_name = in.readString();
        this.stock = in.readInt();
        this.check = in.readByte() != 0;
        this.content = in.readString();
        this.upload = in.readString();
        this.evalute_grade = in.readInt();
        this.quality_score = in.readFloat();
        this.des_score = in.readFloat();
        this.service_score = in.readFloat();
    }

    /**
     * Parcel helpers such as readList, used by CartEntity, find this field by class name through
     * the class loader and call it to rebuild each element.
     */
    public static final Parcelable.Creator<GoodsListBean> CREATOR = new Parcelable.Creator<GoodsListBean>() {
        @Override
        public GoodsListBean createFromParcel(Parcel source) {
            return new GoodsListBean(source);
        }

        @Override
        public GoodsListBean[] newArray(int size) {
            return new GoodsListBean[size];
        }
    };
}
