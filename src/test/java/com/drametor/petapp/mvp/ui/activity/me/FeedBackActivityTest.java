/*
 * Tests the feedback form: submitting an empty box shows the 反馈内容不能为空！ toast and keeps the screen
 * open, and submitting written text closes it with 提交成功.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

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
public class FeedBackActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsSent() {
        AppRunner.login("13800000001", "123456");
        FeedBackActivity feedback = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        tap(feedback.findViewById(R.id.bt_submit));
        // The refusal is asserted with no wait, so it must happen directly on the tap.
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.edit_opinion)).setText("希望增加宠物医院的夜间预约");
        tap(feedback.findViewById(R.id.bt_submit));
        // The second submit is waited for, because finishing is not immediate here, unlike the
        // refusal.
        AppRunner.waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
