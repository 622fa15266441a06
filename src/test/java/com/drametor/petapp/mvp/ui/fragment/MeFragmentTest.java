package com.drametor.petapp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.activity.me.BalanceActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class MeFragmentTest {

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
    public void aTapAsksForLoginThenTheTabShowsTheAccountAndOpensThePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.rb_me));

        tap(main.findViewById(R.id.ll_balance));
        Intent gate = AppRunner.nextStarted();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());

        LoginActivity login = AppRunner.start(gate);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(AuthManager::isLogin);
        assertTrue(login.isFinishing());

        controller.pause().resume();
        AppRunner.waitFor(() -> "¥500.00".equals(text(main, R.id.tv_blacnce_count)));
        assertEquals("小明", text(main, R.id.tv_nick));
        assertEquals("1", text(main, R.id.tv_coupon_count));
        assertEquals("0", text(main, R.id.tv_collect_count));
        assertEquals("0", text(main, R.id.tv_foot_count));

        tap(main.findViewById(R.id.ll_balance));
        assertEquals(BalanceActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
