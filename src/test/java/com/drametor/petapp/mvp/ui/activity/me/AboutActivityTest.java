package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import java.util.List;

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
public class AboutActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void showsTheVersionAndContactsChecksForUpdatesAndDialsTheHotline() {
        AboutActivity about = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(about).contains("pet_service"));
        List<String> texts = AppRunner.visibleTexts(about);
        assertTrue(texts.toString(), texts.contains("v1.0") && texts.contains("400-000-0000"));

        tap(about.findViewById(R.id.tv_version));
        AppRunner.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        tap(about.findViewById(R.id.tv_phone));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
        Intent dial = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            tap(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tapText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
