package com.drametor.petapp.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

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
public class MessageActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */
    @Before
    public void armClicks() throws ReflectiveOperationException {
        Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
    }

    @Test
    public void readASystemMessageFromTheHomeTab() {
        AppRunner.login("13800000001", "123456");
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.iv_msg).performClick();
        Intent list = AppRunner.nextStarted();
        assertEquals(MessageActivity.class.getName(), list.getComponent().getClassName());

        MessageActivity messages = AppRunner.start(list);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(messages).contains("欢迎使用宠物服务平台"));
        tap(messages.getWindow().getDecorView(), "欢迎");
        MessageInfoActivity info = AppRunner.start(AppRunner.nextStarted());
        assertTrue(AppRunner.visibleTexts(info).containsAll(java.util.Arrays.asList("系统消息", "欢迎", "欢迎使用宠物服务平台")));
    }

    /** Taps the nearest clickable view holding the shown text. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
