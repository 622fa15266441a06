package com.drametor.petapp.mvp.ui.fragment;

import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.activity.me.BalanceActivity;
import com.drametor.petapp.mvp.ui.activity.me.CustomerServiceActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    @After
    public void forget() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void aTapAsksForLoginThenTheTabShowsTheAccountAndOpensThePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(AppRunner.meTab(main), "点击登录");
        Intent gate = AppRunner.nextStarted();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());

        LoginActivity login = AppRunner.start(gate);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.btn_login));
        AppRunner.waitFor(login::isFinishing);

        controller.pause().resume();
        AppRunner.waitFor(() -> "¥500.00".equals(text(main, R.id.tv_blacnce_count)));
        assertEquals("小明", text(main, R.id.tv_nick));
        assertEquals("1 0 0", text(main, R.id.tv_coupon_count) + " " + text(main, R.id.tv_collect_count)
                + " " + text(main, R.id.tv_foot_count));
        tap(AppRunner.meTab(main), "余额");
        assertEquals(BalanceActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareTheAppToAChosenTarget() {
        MainActivity main = meTab();
        tap(main.findViewById(R.id.tv_friend));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(withText(share.getContentView(), "朋友圈") != null && withText(share.getContentView(), "QQ") != null);
        tap(withText(share.getContentView(), "微信"));
        assertFalse(share.isShowing());
    }

    @Test
    public void theTabAndTheServiceCentreCallTheirHotlines() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = meTab();
        assertEquals("男/旺财", text(main, R.id.tv_user_info));
        AppRunner.waitFor(() -> !SPUtils.getInstance().getString("phone").isEmpty());
        tap(main.findViewById(R.id.tv_contact_servive));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        assertEquals("tel:400-000-0000", AppRunner.nextStarted().getDataString());

        CustomerServiceActivity service = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class));
        tap(service.findViewById(R.id.tv_service_phone));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        Intent call = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_CALL + " tel:13800000000", call.getAction() + " " + call.getDataString());
    }

    private static MainActivity meTab() {
        AppRunner.login("13800000001", "123456");
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.rb_me));
        return main;
    }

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

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
