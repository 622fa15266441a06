package com.drametor.petapp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.shop.AuthStatusActivity;
import com.drametor.petapp.mvp.ui.activity.shop.MainShopActivity;
import com.drametor.petapp.mvp.ui.activity.shop.MerchantScreens;
import com.drametor.petapp.mvp.ui.activity.shop.ShopApplyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MeShopEntryTest extends MerchantScreens {

    @Test
    public void shopEntryLeadsToApplyAuditOrDashboardByShopState() {
        loginAs("13800000001");
        assertEquals(ShopApplyActivity.class.getName(), tapShopEntry(R.id.tv_shop_apply).getComponent().getClassName());

        // The application reaches the server (the apply screen has its own test).
        call("app/shop/apply_shop?shop.user_id=1&shop.shop_name=" + enc("小明宠物店"));
        Intent pending = tapShopEntry(R.id.tv_shop_apply);
        assertEquals(AuthStatusActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals(0, pending.getIntExtra("type", -1));
        assertEquals("5", pending.getStringExtra("id"));

        call("admin/shop_audit?shopId=5&state=2&reason=photo");
        Intent refused = tapShopEntry(R.id.tv_shop_apply);
        assertEquals(AuthStatusActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals(2, refused.getIntExtra("type", -1));

        call("admin/shop_audit?shopId=5&state=1");
        Intent open = tapShopEntry(R.id.tv_shop_manage);
        assertEquals(MainShopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5", open.getStringExtra("id"));
    }

    /** Opens Me, waits for the user's fresh record, and taps the shop entry. */
    private static Intent tapShopEntry(int entry) {
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main, R.id.rb_me);
        AppRunner.waitFor(() -> ((TextView) main.findViewById(R.id.tv_blacnce_count)).getText().length() > 0);
        tap(main, entry);
        return AppRunner.nextStarted();
    }
}
