package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.answerDialog;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.find;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.giveBack;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.pickPhoto;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.pickPhotoInto;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;
import com.drametor.petapp.widget.MyItemEditText;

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
public class ActiveManageActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantPublishesAnEventSeesSignUpsAndCancelsAnother() throws Exception {
        MerchantSteps.loginAs("13800000002");
        ActiveManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ActiveManageActivity.class));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("免费体检周"));

        tap(manage, R.id.iv_right);
        AddActiveActivity add = open(AddActiveActivity.class);
        type(add, R.id.tv_active_name, "春季义诊");
        pickMoment(add, R.id.tv_active_time, 9);
        pickMoment(add, R.id.tv_finish_time, 17);
        tap(add, R.id.tv_active_address);
        shadowOf(add).receiveResult(AppRunner.nextStarted(), -1,
                new Intent().putExtra("extra", new PoiItem("p2", new LatLonPoint(30.28, 120.16), "西湖文化广场", "中山北路1号")));
        type(add, R.id.tv_active_number, "30");
        type(add, R.id.tv_active_content, "免费健康检查");
        pickPhoto(add, R.id.iv_image, (ImageView) add.findViewById(R.id.iv_image));
        pickPhotoInto(add, (GridView) add.findViewById(R.id.gv_detail_image));
        tap(add, R.id.tv_publish);
        AppRunner.waitFor(add::isFinishing);
        giveBack(manage, add);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("春季义诊"));
        String held = call("app/activity/get_activity?id=3");
        assertTrue(held, held.contains("2030-06-01 09:00") && held.contains("2030-06-01 17:00") && held.contains("\"number\":30")
                && held.contains("中山北路1号"));

        call("app/activity/sign?activityId=3&userId=1");
        rowOf(manage, "春季义诊").findViewById(R.id.tv_order_list).performClick();
        BookActivityActivity book = open(BookActivityActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(book).contains("小明"));
        tap(book, R.id.iv_phone);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "13800000001"));

        tapRow(manage, "免费体检周");
        ActiveInfoActivity info = open(ActiveInfoActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(info).contains("取消活动"));
        tap(info, R.id.tv_now_apply);
        answerDialog("确定");
        AppRunner.waitFor(info::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(MerchantSteps.answer("app/activity/get_activity?id=2").contains("活动不存在"));
    }

    private static void type(AddActiveActivity add, int row, String text) {
        ((MyItemEditText) add.findViewById(row)).getTv_msg().setText(text);
    }

    /** Picks 1 June 2030 in the date dialog, then the hour in the time dialog. */
    private static void pickMoment(AddActiveActivity add, int field, int hour) {
        tap(add, field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    private static View rowOf(ActiveManageActivity manage, String name) {
        View v = find(manage.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
