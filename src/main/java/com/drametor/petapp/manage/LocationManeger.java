/*
 * Caches the latest AMap location fix in the default preferences as strings. Each getter reads a
 * value back with a fallback: an empty string for district and city, "0" for the coordinates, and
 * null for the address. The getters return real data only after save has run.
 */
package com.drametor.petapp.manage;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;

public class LocationManeger {

    /******
     * district 位置
     * lat  纬度
     * lng  经度
     * address  具体地址
     * city  城市
     * poiname  定位的附近信息
     */
    public static void save(AMapLocation entity){
        SPUtils.getInstance().put("position", entity.getDistrict());
        // Coordinates are stored as text by string concatenation, so 31.23 is kept as "31.23".
        SPUtils.getInstance().put("lat", entity.getLatitude()+"");
        SPUtils.getInstance().put("lng", entity.getLongitude()+"");
        SPUtils.getInstance().put("address", entity.getAddress());
        SPUtils.getInstance().put("city", entity.getCity());
        SPUtils.getInstance().put("poiname", entity.getPoiName());

    }


    public static String getAreas(){
        // The district was saved under the key "position", not "district".
        String areas = SPUtils.getInstance().getString("position");
        return TextUtils.isEmpty(areas)?"":areas;
    }

    public static String getCity(){
        String city = SPUtils.getInstance().getString("city");
        return TextUtils.isEmpty(city)?"":city;
    }

    public static String getLat(){
        String lat = SPUtils.getInstance().getString("lat");
        return TextUtils.isEmpty(lat)?"0":lat;
    }

    public static String getLng(){
        String lng = SPUtils.getInstance().getString("lng");
        return TextUtils.isEmpty(lng)?"0":lng;
    }

    public static String getAddress(){
        String address = SPUtils.getInstance().getString("address");
        // Unlike the other getters, a missing address yields null, so callers must check for null.
        return TextUtils.isEmpty(address)?null:address;

    }

}
