/*
 * Holds a mutable longitude and latitude pair; the constructor takes longitude first, then
 * latitude.
 */
package com.drametor.petapp.utils;

/**
 * A point for AMapUtils.calculateLineDistance.
 */
public class LngLat {
    public double longitude;
    public double latitude;

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
