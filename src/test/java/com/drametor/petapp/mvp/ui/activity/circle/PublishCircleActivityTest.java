/*
 * Publishes a circle post from start to finish: it writes a real 4x4 PNG to the device's public
 * pictures folder and picks it through PictureSelectorActivity. It picks a place through
 * SearchCityActivity by handing that screen a prepared tip, then sends the post. Results of
 * started screens are passed back by hand with receiveResult, under the same intent that started
 * them. The test then reads the feed from the server, extracts the post's image URL and compares
 * the bytes the store holds with the PNG written at the start. That proves the photo was uploaded
 * unchanged. The two private find helpers walk the view tree depth-first.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Publishing a circle post with a photo from the device and a place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class PublishCircleActivityTest {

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
    public void aPostWithAPhotoAndAPlaceReachesTheServerWithTheStoredPhotosAddress() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG bytes are kept in png so they can be compared at the end with what the store
        // server received.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(new File(pictures, "dog.png").toPath(), png.toByteArray());
        // The picker lists device images only if this media-read permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        AppRunner.login("13800000001", "123456");

        PublishCircleActivity publish = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PublishCircleActivity.class));
        GridView photos = publish.findViewById(R.id.gv_post_img);
        // The first grid cell opens the picker; its click starts PictureSelectorActivity, which is
        // then built from that intent.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        Intent pick = AppRunner.nextStarted();
        PictureSelectorActivity picker = AppRunner.start(pick);
        GridView gallery = find(picker.getWindow().getDecorView(), GridView.class);
        // The gallery loads asynchronously, so the test waits until it shows exactly the one image
        // written above.
        AppRunner.waitFor(() -> gallery.getCount() == 1);
        gallery.performItemClick(gallery.getChildAt(0), 0, 0);
        // The button text "完成(1/9)" confirms that one of at most nine photos is selected.
        find(picker.getWindow().getDecorView(), "完成(1/9)").performClick();
        // The picker's result intent is handed to the publish screen under the original request
        // intent.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Once the picked photo arrives, the photo adapter holds two items.
        AppRunner.waitFor(() -> photos.getAdapter().getCount() == 2);

        publish.findViewById(R.id.tv_position).performClick();
        Intent where = AppRunner.nextStarted();
        SearchCityActivity search = AppRunner.start(where);
        // The map tips service can't be reached here; its answer is handed to the screen's listener.
        Tip park = new Tip();
        park.setName("西湖公园");
        park.setDistrict("西湖区");
        park.setAddress("北山街");
        park.setPostion(new LatLonPoint(30.26, 120.15));
        search.onGetInputtips(Collections.singletonList(park), 1000);
        AppRunner.idle();
        View row = find(search.getWindow().getDecorView(), "西湖公园");
        // The climb stops at the RecyclerView's direct child, which is the row whose click selects
        // the tip.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // tv_right confirms the selected place; its result is then passed back to the publish
        // screen the same way as the photo.
        search.findViewById(R.id.tv_right).performClick();
        shadowOf(publish).receiveResult(where, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppRunner.idle();
        assertTrue(AppRunner.visibleTexts(publish).contains("西湖公园"));

        ((TextView) publish.findViewById(R.id.edit_opinion)).setText("旺财去西湖啦");
        publish.findViewById(R.id.tv_publish).performClick();
        // Publishing is asynchronous; the screen finishing marks the end. The toast and RESULT_OK
        // are checked only after that.
        AppRunner.waitFor(publish::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        String feed = AppRunner.get("app/circle/list?pageNumber=1&pageSize=10");
        // The pattern expects title, img and address adjacent and in that order in the feed's
        // JSON, and captures the img value.
        Matcher post = Pattern.compile("\"title\":\"旺财去西湖啦\",\"img\":\"([^\"]+)\",\"address\":\"西湖公园\"").matcher(feed);
        assertTrue(feed, post.find());
        String url = post.group(1);
        assertTrue(url, url.startsWith(AppRunner.store.baseUrl()));
        // The path after the store's base URL names the stored file; its bytes must equal the
        // written PNG exactly.
        assertArrayEquals(png.toByteArray(), AppRunner.store.get(url.substring(AppRunner.store.baseUrl().length())));
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, the root included, or
     * null when none matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches a TextView whose whole text equals the string. contentEquals compares it with the
     * CharSequence, so a partial text does not match. Returns null when nothing matches.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
