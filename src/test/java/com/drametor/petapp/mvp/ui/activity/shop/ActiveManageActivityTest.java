/*
 * Runs a merchant through event management for shop 2, using the screen helpers from
 * MerchantScreens. The merchant publishes an event whose times are set through the date and time
 * dialogs and whose address comes back as a PoiItem; the server record is then checked. A sign-up
 * by user 1, made over HTTP, must appear in the sign-up list, and the phone icon's dialog must
 * show that user's number. Finally, an existing event is cancelled from its info screen, and the
 * server reports it missing.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActiveManageActivityTest extends MerchantScreens {

    @Test
    public void merchantPublishesAnEventSeesSignUpsAndCancelsAnother() throws Exception {
        loginAs("13800000002");
        // The shop id is passed as the string "2", not as an int.
        MainShopActivity shop = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainShopActivity.class).putExtra("id", "2"));
        tapRow(shop, "活动管理");
        ActiveManageActivity manage = open(ActiveManageActivity.class);
        waitSeen(manage, "免费体检周");

        tap(manage, R.id.iv_right);
        AddActiveActivity add = open(AddActiveActivity.class);
        type(add, R.id.tv_active_name, "春季义诊");
        pickMoment(add, R.id.tv_active_time, 9);
        pickMoment(add, R.id.tv_finish_time, 17);
        tap(add, R.id.tv_active_address);
        // The address screen's result is delivered directly: code -1, which equals
        // Activity.RESULT_OK, and a PoiItem under "extra" whose last field is the address checked
        // below.
        shadowOf(add).receiveResult(AppRunner.nextStarted(), -1,
                new Intent().putExtra("extra", new PoiItem("p2", new LatLonPoint(30.28, 120.16), "西湖文化广场", "中山北路1号")));
        type(add, R.id.tv_active_number, "30");
        type(add, R.id.tv_active_content, "免费健康检查");
        pickPhoto(add, R.id.iv_image);
        pickPhotoInto(add, R.id.gv_detail_image);
        tap(add, R.id.tv_publish);
        AppRunner.waitFor(add::isFinishing);
        giveBack(manage, add);
        waitSeen(manage, "春季义诊");
        // The new event is expected to get id 3. The stored times use the year-month-day
        // hour:minute form, with June written as 06 and the hours 9 and 17 picked below.
        String held = call("app/activity/get_activity?id=3");
        assertTrue(held, held.contains(YEAR + "-06-01 09:00") && held.contains(YEAR + "-06-01 17:00") && held.contains("\"number\":30")
                && held.contains("中山北路1号"));

        // Signing user 1 up for event 3 gives the sign-up list one row to show.
        call("app/activity/sign?activityId=3&userId=1");
        row(manage, "春季义诊").findViewById(R.id.tv_order_list).performClick();
        BookActivityActivity book = open(BookActivityActivity.class);
        waitSeen(book, "小明");
        tap(book, R.id.iv_phone);
        assertTrue(dialogShows("13800000001"));

        tapRow(manage, "免费体检周");
        ActiveInfoActivity info = open(ActiveInfoActivity.class);
        waitSeen(info, "取消活动");
        tap(info, R.id.tv_now_apply);
        answerDialog("确定");
        AppRunner.waitFor(info::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // The cancelled event 2 must now be missing on the server.
        assertTrue(answer("app/activity/get_activity?id=2").contains("活动不存在"));
    }

    /**
     * Next year keeps 1 June in the future on whatever day the test runs.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /** Picks 1 June next year in the date dialog, then the hour in the time dialog. */
    private static void pickMoment(AddActiveActivity add, int field, int hour) {
        tap(add, field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 5 is June; confirming the date opens the time
        // dialog.
        date.updateDate(YEAR, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minute 0 with hours 9 and 17 gives the 09:00 and 17:00 checked above.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }
}
