package com.drametor.petapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.manage.AuthManager;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class LoginActivityTest {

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
    public void logInByPasswordThenBySmsCodeEachTellingTheOpenScreens() {
        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        try {
            LoginActivity login = open();
            type(login, R.id.et_phone, "13800000001");
            type(login, R.id.et_password, "123456");
            tap(login.findViewById(R.id.btn_login));
            AppRunner.waitFor(login::isFinishing);
            assertEquals(1, logins.count);
            assertEquals(1, AuthManager.getAuth().getId());

            AuthManager.clear();
            LoginActivity byCode = open();
            tap(byCode.findViewById(R.id.tv_login_type));
            assertTrue(AppRunner.visibleTexts(byCode).contains("密码登录"));
            type(byCode, R.id.et_phone, "13800000003");
            tap(byCode.findViewById(R.id.tv_get_code));
            AppRunner.waitFor(() -> text(byCode, R.id.et_code).length() == 6);
            assertFalse(byCode.findViewById(R.id.tv_get_code).isEnabled());
            tap(byCode.findViewById(R.id.btn_login));
            AppRunner.waitFor(byCode::isFinishing);
            assertEquals(2, logins.count);
            assertEquals("李店长", AuthManager.getAuth().getName());
        } finally {
            EventBus.getDefault().unregister(logins);
        }
    }

    @Test
    public void wrongPasswordWrongCodeAndUnknownPhoneAreRefused() {
        LoginActivity login = open();
        type(login, R.id.et_phone, "1380000000");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "654321");
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_phone, "13900000000");
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        tap(login.findViewById(R.id.tv_login_type));
        type(login, R.id.et_phone, "13800000001");
        tap(login.findViewById(R.id.tv_get_code));
        AppRunner.waitFor(() -> text(login, R.id.et_code).length() == 6);
        String code = text(login, R.id.et_code);
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(AuthManager.isLogin());
        assertFalse(login.isFinishing());
    }

    private static LoginActivity open() {
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static void type(LoginActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(LoginActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
