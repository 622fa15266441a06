package com.drametor.petapp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.shop.AuthStatusActivity;
import com.drametor.petapp.mvp.ui.activity.shop.MainShopActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ShopApplyActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class MeShopEntryTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void shopEntryLeadsToApplyAuditOrDashboardByShopState() throws Exception {
        AppRunner.login("13800000001", "123456");
        assertEquals(ShopApplyActivity.class.getName(), tapShopEntry(R.id.tv_shop_apply).getComponent().getClassName());

        // The application reaches the server (the apply screen itself is tested on its own).
        post("app/shop/apply_shop?shop.user_id=1&shop.shop_name=%E5%B0%8F%E6%98%8E%E5%AE%A0%E7%89%A9%E5%BA%97");
        Intent pending = tapShopEntry(R.id.tv_shop_apply);
        assertEquals(AuthStatusActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals(0, pending.getIntExtra("type", -1));
        String shopId = pending.getStringExtra("id");
        assertEquals("5", shopId);

        post("admin/shop_audit?shopId=" + shopId + "&state=2&reason=photo");
        Intent refused = tapShopEntry(R.id.tv_shop_apply);
        assertEquals(AuthStatusActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals(2, refused.getIntExtra("type", -1));

        post("admin/shop_audit?shopId=" + shopId + "&state=1");
        Intent open = tapShopEntry(R.id.tv_shop_manage);
        assertEquals(MainShopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(shopId, open.getStringExtra("id"));
    }

    /** Opens Me, waits for the user's fresh record, and taps the shop entry. */
    private static Intent tapShopEntry(int entry) {
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_me).performClick();
        AppRunner.waitFor(() -> main.findViewById(R.id.tv_blacnce_count) != null
                && ((TextView) main.findViewById(R.id.tv_blacnce_count)).getText().length() > 0);
        main.findViewById(entry).performClick();
        return AppRunner.nextStarted();
    }

    private static String post(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!body.contains("\"code\":0")) throw new AssertionError(body);
            return body;
        }
    }
}
