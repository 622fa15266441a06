/*
 * Covers two paths from the settings screen: logging out and changing the password. Logout is
 * confirmed in a dialog and must post exactly one LoginEvent, clear AuthManager's login and close
 * settings. After that, the Me tab shows 点击登录 and the balance entry opens LoginActivity. The
 * password test has a wrong old password refused, then changes the password and checks on the
 * server that the new one logs in and the old one fails. Preferences are cleared after each test.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    @After
    public void forget() {
        SPUtils.getInstance().clear();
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
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.rb_me));
        assertTrue(AppRunner.visibleTexts(main).contains("小明"));
        tap(main.findViewById(R.id.iv_setting));
        SettingActivity setting = AppRunner.start(AppRunner.nextStarted());
        // The counter is registered only around the logout, so any event posted while logging in
        // or starting MainActivity is not counted.
        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        tap(setting.findViewById(R.id.btn_logout));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        EventBus.getDefault().unregister(logins);
        assertFalse(AuthManager.isLogin());
        // Exactly one event must be posted, so missing or doubled notifications both fail.
        assertEquals(1, logins.count);
        assertTrue(setting.isFinishing());

        // The same MainActivity instance is tapped again, so its Me tab must update to the
        // logged-out state.
        tap(main.findViewById(R.id.rb_me));
        assertTrue(AppRunner.visibleTexts(main).contains("点击登录"));
        tap(main.findViewById(R.id.ll_balance));
        // After logout the balance entry leads to LoginActivity instead of the balance screen.
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    @Test
    public void changeThePasswordAfterAWrongOldOneIsRefused() throws Exception {
        // User 4 is used only here, because the password change stays on the server for the rest
        // of the class run.
        AppRunner.login("13800000004", "123456");
        SettingActivity setting = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(setting.findViewById(R.id.tv_update_password));
        UpdatePasswordActivity update = AppRunner.start(AppRunner.nextStarted());
        // Only the old password is wrong, and the new one is typed the same twice, so the refusal
        // can only come from the old-password check.
        type(update, R.id.et_old_password, "111111");
        type(update, R.id.et_password, "newpass1");
        type(update, R.id.et_password_again, "newpass1");
        tap(update.findViewById(R.id.btn_commit));
        AppRunner.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(update, R.id.et_old_password, "123456");
        tap(update.findViewById(R.id.btn_commit));
        AppRunner.waitFor(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new password must log in with code 0, and the old one must now be refused with 密码错误.
        assertTrue(get("app/user/login?phone=13800000004&password=newpass1").contains("\"code\":0"));
        assertTrue(get("app/user/login?phone=13800000004&password=123456").contains("密码错误"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly; it returns
     * null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
