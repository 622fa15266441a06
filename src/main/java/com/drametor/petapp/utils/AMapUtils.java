/*
 * Computes the great-circle distance in metres between two coordinate points. It places each point
 * on a unit sphere and turns the straight chord between them into an arc length.
 */
package com.drametor.petapp.utils;

public class AMapUtils {
    /**
     * 以米为单位的直线距离
     */
    public static double calculateLineDistance(LngLat MapLngLat1, LngLat MapLngLat2) {
        // A null point is rejected with an exception rather than given a distance.
        if (MapLngLat1 == null || MapLngLat2 == null) {
            throw new IllegalArgumentException("非法坐标值，不能为null");
        }
        double lng1 = MapLngLat1.longitude;
        double lat1 = MapLngLat1.latitude;
        double lng2 = MapLngLat2.longitude;
        double lat2 = MapLngLat2.latitude;

        double radLat1 = lat1 * 0.01745329251994329;
        double radLat2 = lat2 * 0.01745329251994329;
        double radLng1 = lng1 * 0.01745329251994329;
        double radLng2 = lng2 * 0.01745329251994329;

        // Each point becomes a unit vector (x, y, z) built from its latitude and longitude in
        // radians.
        double x1 = Math.cos(radLng1) * Math.cos(radLat1);
        double y1 = Math.cos(radLat1) * Math.sin(radLng1);
        double z1 = Math.sin(radLat1);
        double x2 = Math.cos(radLng2) * Math.cos(radLat2);
        double y2 = Math.cos(radLat2) * Math.sin(radLng2);
        double z2 = Math.sin(radLat2);

        double[] p1 = new double[]{x1, y1, z1};
        double[] p2 = new double[]{x2, y2, z2};

        // m12 is the chord length, 0 for identical points up to 2 for opposite points; asin(m12 /
        // 2) is half the central angle, so a chord of 2 gives asin(1) times the diameter, which is
        // half the circumference.
        double m12 = Math.sqrt((p1[0] - p2[0]) * (p1[0] - p2[0]) +
                (p1[1] - p2[1]) * (p1[1] - p2[1]) + (p1[2] - p2[2]) * (p1[2] - p2[2]));
        // 弦长换算为球面距离，1.27420015798544E07 为地球直径（米）
        double distance = Math.asin(m12 / 2.0) * 1.27420015798544E07;

        return distance;
    }

}
