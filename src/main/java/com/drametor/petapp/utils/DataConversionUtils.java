/*
 * Converts between the map SDK's location result, its reverse-geocode result and PoiItem, so place
 * data can move between them. Each converter returns null for null input. Each also catches any
 * exception while copying, prints it and returns null, so callers must check for null. Street and
 * business area are mapped onto each other in both directions.
 */
package com.drametor.petapp.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {

    /**
     * 将PoiItem转换为定位的结果
     *
     * @param locations
     */
    public static AMapLocation changeToAMapLocation(PoiItem locations) {
        if (locations != null) {
            try {
                AMapLocation location = new AMapLocation("lbs");
                location.setAdCode(locations.getAdCode());
                // The address is the province, city, district and snippet joined with no
                // separator.
                location.setAddress(locations.getProvinceName() + locations.getCityName()
                        + locations.getAdName() + locations.getSnippet());
                location.setCity(locations.getCityName());
                location.setCityCode(locations.getCityCode());
                location.setDistrict(locations.getAdName());
                // A PoiItem without a LatLonPoint throws here and ends in the catch below, which
                // returns null.
                location.setLatitude(locations.getLatLonPoint().getLatitude());
                location.setLongitude(locations.getLatLonPoint().getLongitude());
                location.setPoiName(locations.getTitle());
                location.setProvince(locations.getProvinceName());
                // The business area is stored as the street; changeToPoiItem(AMapLocation) maps
                // the street back to the business area.
                location.setStreet(locations.getBusinessArea());
                return location;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * 将定位结果的结果转换为PoiItem
     *
     * @param aMapLocation
     */
    public static PoiItem changeToPoiItem(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {

                // The title falls back from description to POI name to street, and finally to the
                // fixed placeholder text, so it is never empty.
                String markName = aMapLocation.getDescription();
                if (TextUtils.isEmpty(markName)) {
                    markName = aMapLocation.getPoiName();
                }
                if (TextUtils.isEmpty(markName)) {
                    markName = aMapLocation.getStreet();
                }
                if (TextUtils.isEmpty(markName)) {
                    markName = "[位置]";
                }

                // The building id serves as the PoiItem id, and the full address becomes its
                // snippet.
                PoiItem item = new PoiItem(aMapLocation.getBuildingId(), new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), markName, aMapLocation.getAddress());

                item.setAdCode(aMapLocation.getAdCode());
                item.setAdName(aMapLocation.getDistrict());
                item.setBusinessArea(aMapLocation.getStreet());
                item.setCityCode(aMapLocation.getCityCode());
                item.setCityName(aMapLocation.getCity());
                item.setProvinceName(aMapLocation.getProvince());

                return item;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将高德地址逆解析的结果转换为PoiItem
     *
     * @param locations
     */
    public static PoiItem changeToPoiItem(RegeocodeResult locations) {
        if (locations != null) {
            try {

                // The title falls back from building to neighborhood to township to formatted
                // address, but with no final default, so it can stay empty.
                String markName = locations.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(markName)) {
                    markName = locations.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(markName)) {
                    markName = locations.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(markName)) {
                    markName = locations.getRegeocodeAddress().getFormatAddress();
                }

                // The coordinates come from the original query point, not from the geocoded
                // address.
                PoiItem item = new PoiItem(locations.getRegeocodeAddress().getBuilding(), locations.getRegeocodeQuery().getPoint(), markName,
                        locations.getRegeocodeAddress().getFormatAddress());


                item.setAdCode(locations.getRegeocodeAddress().getAdCode());
                item.setAdName(locations.getRegeocodeAddress().getDistrict());
                // Only the first business area is kept; an empty list leaves the field unset.
                if (!locations.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    item.setBusinessArea(locations.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                item.setCityCode(locations.getRegeocodeAddress().getCityCode());
                item.setCityName(locations.getRegeocodeAddress().getCity());
                item.setProvinceName(locations.getRegeocodeAddress().getProvince());

                return item;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

}
