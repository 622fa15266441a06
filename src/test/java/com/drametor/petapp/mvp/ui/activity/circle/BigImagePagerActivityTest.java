/*
 * Publishes a circle post with two photo URLs on AppRunner's file store through the server API. It
 * then opens the circle tab and taps the second photo in that post's grid. The started intent must
 * carry both URLs, in order, under "imgurls". BigImagePagerActivity then opens on the tapped
 * photo, with an indicator of the form position+1/count. Tapping a page closes the viewer.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import static com.drametor.petapp.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A post's photos open full screen from the feed and page through. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class BigImagePagerActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void aTappedPhotoOpensFullScreenAndPagesThroughThePost() throws Exception {
        // Both images live on AppRunner.store, a second server. The publish request joins their
        // URLs with a comma into one circle.img value.
        String first = AppRunner.store.baseUrl() + "park.png";
        String second = AppRunner.store.baseUrl() + "lake.png";
        HttpURLConnection publish = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + "app/circle/publish?circle.user_id=3&circle.title="
                + URLEncoder.encode("咪咪的写真", "UTF-8") + "&circle.img=" + URLEncoder.encode(first + "," + second, "UTF-8")).openConnection();
        // Only the HTTP status is checked here; the post's arrival is confirmed later by waiting
        // for its title in the feed.
        assertEquals(200, publish.getResponseCode());

        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_circle).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("咪咪的写真"));
        View post = find(main.getWindow().getDecorView(), "咪咪的写真");
        // The climb stops at the direct child of the RecyclerView. That makes gv_image get
        // searched inside this post's row only, not in another post's grid.
        while (!(post.getParent() instanceof RecyclerView)) {
            post = (View) post.getParent();
        }
        GridView photos = post.findViewById(R.id.gv_image);
        assertEquals(2, photos.getCount());
        // The second photo is tapped (index 1), so the viewer should open on page 2 of 2.
        photos.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Intent open = AppRunner.nextStarted();
        assertEquals(java.util.List.of(first, second), open.getStringArrayListExtra("imgurls"));

        BigImagePagerActivity viewer = AppRunner.start(open);
        TextView indicator = viewer.findViewById(R.id.tv_indicator);
        ViewPager pages = viewer.findViewById(R.id.vp_image);
        // The indicator reads current index + 1 over the URL count. Index 1 shows "2/2", and
        // setCurrentItem(0) changes it to "1/2" at once, with no idle needed.
        assertEquals("2/2", indicator.getText().toString());
        pages.setCurrentItem(0);
        assertEquals("1/2", indicator.getText().toString());
        // A click on the shown page finishes the viewer.
        pages.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
