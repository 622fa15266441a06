package com.drametor.petapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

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
public class ResetPasswordActivityTest {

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
    public void aForgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.tv_forget));
        Intent next = AppRunner.nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        ResetPasswordActivity reset = AppRunner.start(next);
        type(reset, R.id.et_phone, "13800000002");
        tap(reset.findViewById(R.id.tv_get_code));
        AppRunner.waitFor(() -> ((TextView) reset.findViewById(R.id.et_code)).length() == 6);
        type(reset, R.id.et_password, "abc123");
        type(reset, R.id.et_password_again, "abc124");
        tap(reset.findViewById(R.id.btn_commit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_password_again, "abc123");
        tap(reset.findViewById(R.id.btn_commit));
        AppRunner.waitFor(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        AppRunner.login("13800000002", "abc123");
        assertTrue(AuthManager.isLogin());
        assertEquals("王店长", AuthManager.getAuth().getName());
    }

    private static void type(ResetPasswordActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
