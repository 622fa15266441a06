package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class FeedBackActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** The saved login outlives a test in the library's cache, so each test starts and ends logged out. */
    @Before
    @After
    public void loggedOut() {
        AuthManager.clear();
    }

    public static class Uploads {
        volatile List<String> urls;

        @Subscribe
        public void on(UploadEvent event) {
            urls = event.getUrl();
        }
    }

    @Test
    public void sendFeedbackWithAPhoto() throws Exception {
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cat.jpg");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        AppRunner.login("13800000001", "123456");
        FeedBackActivity feedback = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        GridView photos = feedback.findViewById(R.id.gv_post_img);

        tap(photos.getChildAt(0).findViewById(R.id.img_photo));
        IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        Activity picker = AppRunner.start(pick.intent);
        GridView pictures = find(picker.getWindow().getDecorView(), GridView.class);
        AppRunner.waitFor(() -> pictures.getCount() == 1);
        pictures.performItemClick(null, 0, 0);
        tap(findText(picker.getWindow().getDecorView(), "完成(1/9)"));
        Uploads uploads = new Uploads();
        EventBus.getDefault().register(uploads);
        try {
            shadowOf(feedback).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            AppRunner.waitFor(() -> uploads.urls != null && photos.getCount() == 2);
        } finally {
            EventBus.getDefault().unregister(uploads);
        }

        ((TextView) feedback.findViewById(R.id.edit_opinion)).setText("希望增加宠物医院的夜间预约");
        tap(feedback.findViewById(R.id.bt_submit));
        AppRunner.waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String name = uploads.urls.get(0).substring(AppRunner.store.baseUrl().length());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AppRunner.store.get(name));
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static View findText(View view, String text) {
        return find(view, TextView.class, text);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
