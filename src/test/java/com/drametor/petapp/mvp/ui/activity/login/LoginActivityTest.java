/*
 * Drives the login, register and password-reset screens under Robolectric against servers started
 * once per class. Each test types into fields by id, taps views and waits on a condition before
 * asserting on AuthManager, the latest toast or data fetched back from the server. A subscriber
 * counts LoginEvent posts on the default EventBus so that each successful login can be checked as
 * announced. Shared preferences are wiped after every test, and the askCode, open and type helpers
 * are used throughout.
 */
package com.drametor.petapp.mvp.ui.activity.login;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.tap;
import static com.drametor.petapp.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.manage.AuthManager;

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

    /**
     * Wipes shared preferences after every test so that nothing one test saved, such as a stored
     * login, carries into the next.
     */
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
    public void logInByPasswordThenBySmsCodeEachTellingTheOpenScreens() {
        Logins logins = new Logins();
        // Registered before either login so both events are counted. The finally block unregisters
        // it so the default bus keeps no reference into later tests.
        EventBus.getDefault().register(logins);
        try {
            LoginActivity login = open(LoginActivity.class);
            type(login, R.id.et_phone, "13800000001");
            type(login, R.id.et_password, "123456");
            tap(login.findViewById(R.id.btn_login));
            // The login answer comes back from the server, so the test waits for the screen to
            // finish before checking the event count and the stored auth.
            AppRunner.waitFor(login::isFinishing);
            assertEquals(1, logins.count);
            assertEquals(1, AuthManager.getAuth().getId());

            // Drops the first login so that the second screen starts logged out and the name
            // checked below can only come from the code login.
            AuthManager.clear();
            LoginActivity byCode = open(LoginActivity.class);
            // Switches the screen to SMS code mode, after which the toggle offers the password
            // mode, as the next line checks.
            tap(byCode.findViewById(R.id.tv_login_type));
            assertTrue(AppRunner.visibleTexts(byCode).contains("密码登录"));
            type(byCode, R.id.et_phone, "13800000003");
            askCode(byCode);
            // The get-code link is disabled right after a code has been requested.
            assertFalse(byCode.findViewById(R.id.tv_get_code).isEnabled());
            tap(byCode.findViewById(R.id.btn_login));
            AppRunner.waitFor(byCode::isFinishing);
            // The count is cumulative over both logins, hence 2.
            assertEquals(2, logins.count);
            assertEquals("李店长", AuthManager.getAuth().getName());
        } finally {
            EventBus.getDefault().unregister(logins);
        }
    }

    @Test
    public void aWrongPasswordAndAWrongCodeAreRefused() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "654321");
        tap(login.findViewById(R.id.btn_login));
        // Waits for the refusal toast instead of asserting at once, because the verdict comes from
        // the server.
        AppRunner.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        tap(login.findViewById(R.id.tv_login_type));
        String code = askCode(login);
        // Types a code that is sure to differ from the one the server filled in: 111111 if the
        // real code is 000000, otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may log the user in or close the screen.
        assertFalse(AuthManager.isLogin() || login.isFinishing());
    }

    @Test
    public void theRegisterScreenLeadsToLoginWhereAnSmsCodeSignsUpANewPhone() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        assertTrue(AppRunner.visibleTexts(register).contains("使用手机号和短信验证码登录即可注册。"));
        // The register screen's button finishes that screen at once. The sign-up itself then
        // happens through a fresh login screen in code mode.
        tap(register.findViewById(R.id.btn_login));
        assertTrue(register.isFinishing());

        LoginActivity login = open(LoginActivity.class);
        tap(login.findViewById(R.id.tv_login_type));
        type(login, R.id.et_phone, "13900000009");
        askCode(login);
        tap(login.findViewById(R.id.btn_login));
        // Waits on AuthManager.isLogin. The generated name and the server's my_info record then
        // confirm that a code login with an unknown phone created a user for it.
        AppRunner.waitFor(AuthManager::isLogin);
        assertEquals("用户0009", AuthManager.getAuth().getName());
        assertTrue(get("app/user/my_info?userId=" + AuthManager.getAuth().getId()).contains("\"phone\":\"13900000009\""));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        tap(login.findViewById(R.id.tv_forget));
        // The forgot link starts the reset screen, and its intent is taken from the next started
        // activity and launched by hand.
        ResetPasswordActivity reset = AppRunner.start(AppRunner.nextStarted());
        type(reset, R.id.et_phone, "13800000002");
        askCode(reset);
        type(reset, R.id.et_password, "abc123");
        type(reset, R.id.et_password_again, "abc124");
        tap(reset.findViewById(R.id.btn_commit));
        // Mismatched passwords are refused without any server round trip, so this check needs no
        // wait.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_password_again, "abc123");
        tap(reset.findViewById(R.id.btn_commit));
        AppRunner.waitFor(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // Logs in with the new password to show that the reset took effect on the server.
        AppRunner.login("13800000002", "abc123");
        assertEquals("王店长", AuthManager.getAuth().getName());
    }

    /** Asks for an SMS code; the server's answer fills it in. */
    private static String askCode(Activity screen) {
        // Taps get-code, then waits until the code field holds six characters and returns that
        // text. The screen must have both tv_get_code and et_code.
        tap(screen.findViewById(R.id.tv_get_code));
        AppRunner.waitFor(() -> text(screen, R.id.et_code).length() == 6);
        return text(screen, R.id.et_code);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Starts the given activity class with an explicit intent built on the Robolectric
        // application.
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Sets the text straight onto the view with that id, which must be a TextView, without going
     * through a keyboard.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
