/*
 * Exercises an event's detail screen against AppRunner's servers. The first test saves a user
 * position, opens event 1 and follows its address to MapActivity. It then registers a geo-capable
 * app so the navigation dialog can offer 其他地图应用, and checks the geo URI inside the chooser that
 * this option starts. Afterwards it shares the event from the detail screen, which is still alive.
 * The second test publishes an already-ended event straight through the server's HTTP API, logs in
 * and tries to sign up. It expects the refusal toast, an open screen, and an empty sign-up list on
 * the server.
 */
package com.drametor.petapp.mvp.ui.activity.active;

import static com.drametor.petapp.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.DialogFragment;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.ui.activity.home.MapActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An event's place on the map with directions, sharing the event, and a refused sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class ActiveInfoActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** The stored settings (login, location) outlive a test in the cached preferences; forget them. */
    @After
    public void forget() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void theEventsPlaceOpensOnTheMapWithDirectionsAndTheEventCanBeShared() {
        // The position is saved before the detail screen starts, so MapActivity later has a
        // location to measure its 距您 distance from.
        AMapLocation here = new AMapLocation("");
        here.setLatitude(30.26);
        here.setLongitude(120.16);
        LocationManeger.save(here);
        ActiveInfoActivity detail = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ActiveInfoActivity.class).putExtra("id", 1));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("市民广场"));

        detail.findViewById(R.id.tv_address).performClick();
        Intent map = AppRunner.nextStarted();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        MapActivity place = AppRunner.start(map);
        TextView distance = place.findViewById(R.id.tv_map_distance);
        assertTrue(AppRunner.visibleTexts(place).containsAll(java.util.Arrays.asList("宠物领养日", "市民广场")));
        // Only the prefix is checked, so the figure after 距您 can vary with the distance
        // calculation.
        assertTrue(distance.getText().toString(), distance.getText().toString().startsWith("距您"));

        // A map app that opens geo addresses is installed; the dialog offers it.
        ComponentName mapApp = new ComponentName("org.example.maps", "org.example.maps.Show");
        // Both the activity and a filter for ACTION_VIEW with the geo scheme and the DEFAULT
        // category are registered, so a package-manager query for geo intents resolves to this
        // app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mapApp);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mapApp, geo);
        place.findViewById(R.id.tv_map_navi).performClick();
        AppRunner.idle();
        // The dialog is looked up by its tag "navi" only after idle, because the fragment
        // transaction that adds it runs on the main looper.
        DialogFragment navi = (DialogFragment) place.getSupportFragmentManager().findFragmentByTag("navi");
        TextView other = navi.getView().findViewById(R.id.tv_gaode_navi);
        assertEquals("其他地图应用", other.getText().toString());
        other.performClick();
        AppRunner.idle();
        // The started intent is a chooser, and the real geo VIEW intent sits in its EXTRA_INTENT.
        // The expected 30.25 differs from the 30.26 saved above, so the coordinates come from the
        // event's place, not from the user's position.
        Intent chooser = AppRunner.nextStarted();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getData().toString(), view.getData().toString().startsWith("geo:30.25,120.16"));

        // The detail screen is still alive behind the map screen, so its share button can be used
        // directly.
        detail.findViewById(R.id.iv_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        find(share.getContentView(), "微信").performClick();
        AppRunner.idle();
        // Tapping a share target in the popup must close the popup.
        assertFalse(share.isShowing());
    }

    @Test
    public void signingUpForAnEndedEventIsRefusedWithTheReason() throws Exception {
        // The event is created with a raw GET on the server API, with the name and a past end_time
        // URL-encoded. The check only looks for "code":0 in the body.
        String publish = AppRunner.server.baseUrl() + "app/activity/publish?activity.user_id=2&activity.shop_id=2&activity.number=10"
                + "&activity.activity_name=" + URLEncoder.encode("去年的义诊", "UTF-8") + "&activity.end_time=" + URLEncoder.encode("2020-01-01 18:00:00", "UTF-8");
        try (InputStream in = new URL(publish).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
        }
        AppRunner.login("13800000001", "123456");
        // Id 3 is the id this newly published event is expected to get; the wait on its name
        // confirms the screen loaded this event.
        ActiveInfoActivity detail = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ActiveInfoActivity.class).putExtra("id", 3));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("去年的义诊"));
        detail.findViewById(R.id.tv_now_apply).performClick();
        // Signing up asks for confirmation first, so 确定 is tapped in the most recent dialog.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppRunner.waitFor(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-up leaves the detail screen open.
        assertFalse(detail.isFinishing());
        // An empty "data" list for event 3 on the server shows the refused sign-up stored nothing.
        try (InputStream in = new URL(AppRunner.server.baseUrl() + "app/activity/sign_user_list?activityId=3").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"data\":[]"));
        }
    }
}
