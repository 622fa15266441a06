/*
 * Checks the About screen against servers seeded with one extra, newer version record.
 * MainActivity is opened first to show that an update dialog appears on start. That dialog is
 * dismissed before the About screen opens, and tapping the version row there must offer the same
 * update. The hotline dialog's dial button and the agreement link are then followed through the
 * intents they start. offered and tapText search a dialog's view tree by text.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.H5Activity;
import com.drametor.petapp.mvp.ui.activity.MainActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class AboutActivityTest {

    /** The seed plus a newer version published after it, so the server lists the newest last. */
    @BeforeClass
    public static void servers() throws Exception {
        // The extra record has version_code 2 and version_name 1.1.0, and that name is what both
        // update dialogs must show.
        AppRunner.startServers("versions", "{id:2,type:'android',version_code:2,version_name:'1.1.0',"
                + "content:'新功能',url:'http://127.0.0.1/pet.apk',is_force:0}");
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void showsTheVersionAndContactsOffersTheNewestVersionDialsTheHotlineAndOpensTheAgreement() {
        AppRunner.start(AppRunner.screen(MainActivity.class));
        AppRunner.waitFor(() -> offered("发现新版本 1.1.0"));
        // Dismissed so that the next latest dialog can only be one the About screen opened.
        ShadowDialog.getLatestDialog().dismiss();

        AboutActivity about = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        // This text comes from the server, so its appearance marks that the contact data has
        // loaded before the other texts are read.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(about).contains("pet_service"));
        List<String> texts = AppRunner.visibleTexts(about);
        assertTrue(texts.toString(), texts.contains("v1.0") && texts.contains("400-000-0000"));

        tap(about.findViewById(R.id.tv_version));
        AppRunner.waitFor(() -> offered("发现新版本 1.1.0"));
        ShadowDialog.getLatestDialog().dismiss();

        tap(about.findViewById(R.id.tv_phone));
        // The dial button sits inside the dialog's decor view, so it is found and tapped by its
        // text.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
        Intent dial = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        AppRunner.idle();
        tap(about.findViewById(R.id.tv_agreement));
        H5Activity agreement = AppRunner.start(AppRunner.nextStarted());
        assertTrue(AppRunner.visibleTexts(agreement).contains("用户协议"));
        // The WebView must have loaded the server's base URL plus the shop_agreement path.
        assertEquals(AppRunner.server.baseUrl() + "app/home/shop_agreement",
                shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static boolean offered(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only when a latest dialog exists, is still showing and holds a view with the title.
        // It returns false before any dialog has appeared.
        return dialog != null && dialog.isShowing() && AppRunner.find(dialog.getWindow().getDecorView(), title) != null;
    }

    private static void tapText(View view, String text) {
        // Depth first, this taps every TextView whose text matches, not just the first one, and
        // keeps recursing into each ViewGroup.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            tap(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tapText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
