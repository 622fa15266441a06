package com.drametor.petapp.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationManegerTest {

    @Test
    public void fallbacksUntilAFixIsSavedThenItsFieldsAsText() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        assertEquals("", LocationManeger.getAreas());
        assertEquals("", LocationManeger.getCity());
        assertEquals("0", LocationManeger.getLat());
        assertEquals("0", LocationManeger.getLng());
        assertNull(LocationManeger.getAddress());

        AMapLocation fix = new AMapLocation("lbs");
        fix.setDistrict("西湖区");
        fix.setCity("杭州市");
        fix.setAddress("文三路 1 号");
        fix.setLatitude(30.5);
        fix.setLongitude(120.25);
        LocationManeger.save(fix);

        assertEquals("西湖区", LocationManeger.getAreas());
        assertEquals("杭州市", LocationManeger.getCity());
        assertEquals("30.5", LocationManeger.getLat());
        assertEquals("120.25", LocationManeger.getLng());
        assertEquals("文三路 1 号", LocationManeger.getAddress());
    }
}
