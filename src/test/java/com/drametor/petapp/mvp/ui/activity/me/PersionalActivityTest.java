package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class PersionalActivityTest {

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
        volatile String url;

        @Subscribe
        public void on(UploadEvent event) {
            url = event.getKey();
        }
    }

    @Test
    public void editNickSexAndAvatarThenSaveThemOnTheServer() throws Exception {
        AppRunner.login("13800000001", "123456");
        PersionalActivity profile = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PersionalActivity.class));

        tap(profile.findViewById(R.id.tv_nick));
        IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        EditActivity editor = AppRunner.start(edit.intent);
        assertEquals("小明", ((TextView) editor.findViewById(R.id.et_contact_phone)).getText().toString());
        ((TextView) editor.findViewById(R.id.et_contact_phone)).setText("大明");
        tap(editor.findViewById(R.id.tv_right));
        shadowOf(profile).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        tap(profile.findViewById(R.id.tv_sex));
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        sex.getListView().performItemClick(null, 0, 0);
        AppRunner.idle();
        assertTrue(AppRunner.visibleTexts(profile).containsAll(java.util.List.of("大明", "男")));

        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dog.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        tap(profile.findViewById(R.id.rl_head));
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        Activity picker = AppRunner.start(pick.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        AppRunner.waitFor(() -> grid.getCount() == 1);
        grid.performItemClick(null, 0, 0);
        Uploads uploads = new Uploads();
        EventBus.getDefault().register(uploads);
        try {
            shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            AppRunner.waitFor(() -> uploads.url != null);
        } finally {
            EventBus.getDefault().unregister(uploads);
        }

        tap(profile.findViewById(R.id.tv_right));
        AppRunner.waitFor(profile::isFinishing);
        String user = get("app/user/my_info?userId=1");
        assertTrue(user, user.contains("\"name\":\"大明\"") && user.contains("\"sex\":0")
                && user.contains("\"img\":\"" + uploads.url + "\""));
        String name = uploads.url.substring(AppRunner.store.baseUrl().length());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AppRunner.store.get(name));
        assertEquals("大明", AuthManager.getAuth().getName());
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
