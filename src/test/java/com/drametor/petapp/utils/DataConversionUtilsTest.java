package com.drametor.petapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataConversionUtilsTest {

    @Test
    public void poiBecomesALocationWithItsFullAddress() {
        PoiItem poi = new PoiItem("b1", new LatLonPoint(30.25, 120.5), "西湖", "北山街");
        poi.setProvinceName("浙江省");
        poi.setCityName("杭州市");
        poi.setAdName("西湖区");

        AMapLocation location = DataConversionUtils.changeToAMapLocation(poi);

        assertEquals("浙江省杭州市西湖区北山街", location.getAddress());
        assertEquals("西湖区", location.getDistrict());
        assertEquals("西湖", location.getPoiName());
        assertEquals(30.25, location.getLatitude(), 0);
        assertEquals(120.5, location.getLongitude(), 0);
        assertNull(DataConversionUtils.changeToAMapLocation(null));
    }

    @Test
    public void locationNameFallsBackFromPoiToStreetToPlaceholder() {
        AMapLocation location = new AMapLocation("lbs");
        location.setStreet("文三路");
        assertEquals("文三路", DataConversionUtils.changeToPoiItem(location).getTitle());

        location.setPoiName("黄龙体育中心");
        assertEquals("黄龙体育中心", DataConversionUtils.changeToPoiItem(location).getTitle());

        assertEquals("[位置]", DataConversionUtils.changeToPoiItem(new AMapLocation("lbs")).getTitle());
    }
}
