package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class UpdatePasswordActivityTest {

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

    @Test
    public void changeThePasswordFromSettingsAfterAWrongOldOneIsRefused() throws Exception {
        AppRunner.login("13800000001", "123456");
        SettingActivity setting = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(setting.findViewById(R.id.tv_update_password));
        UpdatePasswordActivity update = AppRunner.start(AppRunner.nextStarted());

        type(update, R.id.et_old_password, "111111");
        type(update, R.id.et_password, "newpass1");
        type(update, R.id.et_password_again, "newpass1");
        tap(update.findViewById(R.id.btn_commit));
        AppRunner.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());

        type(update, R.id.et_old_password, "123456");
        AppRunner.idle();
        tap(update.findViewById(R.id.btn_commit));
        AppRunner.waitFor(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        assertTrue(get("app/user/login?phone=13800000001&password=newpass1").contains("\"code\":0"));
        assertTrue(get("app/user/login?phone=13800000001&password=123456").contains("密码错误"));
    }

    private static void type(UpdatePasswordActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
