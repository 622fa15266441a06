package com.drametor.petapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class RegisterActivityTest {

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
    public void theRegisterScreenLeadsToLoginWhereAnSmsCodeSignsUpANewPhone() throws Exception {
        RegisterActivity register = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        assertTrue(AppRunner.visibleTexts(register).contains("使用手机号和短信验证码登录即可注册。"));
        tap(register.findViewById(R.id.btn_login));
        assertTrue(register.isFinishing());

        LoginActivity login = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.tv_login_type));
        ((TextView) login.findViewById(R.id.et_phone)).setText("13900000009");
        tap(login.findViewById(R.id.tv_get_code));
        AppRunner.waitFor(() -> ((TextView) login.findViewById(R.id.et_code)).length() == 6);
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(AuthManager::isLogin);

        assertEquals("用户0009", AuthManager.getAuth().getName());
        String onServer = get("app/user/my_info?userId=" + AuthManager.getAuth().getId());
        assertTrue(onServer, onServer.contains("\"phone\":\"13900000009\""));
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
