package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class SettingActivityTest {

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

    public static class Logins {
        int count;

        @Subscribe
        public void on(LoginEvent event) {
            count++;
        }
    }

    @Test
    public void logOutFromSettingsLeavesTheMeTabLoggedOut() {
        AppRunner.login("13800000001", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.rb_me));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("小明"));

        tap(main.findViewById(R.id.iv_setting));
        SettingActivity setting = AppRunner.start(AppRunner.nextStarted());
        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        try {
            tap(setting.findViewById(R.id.btn_logout));
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            AppRunner.idle();
        } finally {
            EventBus.getDefault().unregister(logins);
        }
        assertFalse(AuthManager.isLogin());
        assertEquals(1, logins.count);
        assertTrue(setting.isFinishing());

        controller.pause().resume();
        tap(main.findViewById(R.id.rb_me));
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.visibleTexts(main).contains("点击登录"));
        tap(main.findViewById(R.id.ll_balance));
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
