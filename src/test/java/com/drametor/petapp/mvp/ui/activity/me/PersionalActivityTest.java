/*
 * Edits user 1's nickname and sex on the profile screen, then checks that both are saved on the
 * server and in AuthManager. The nickname goes through EditActivity for a result, which the test
 * hands back to the profile by hand. The sex is chosen in the profile's list dialog, and the
 * profile's right-hand button saves both and closes the screen.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class PersionalActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void editNickAndSexThenSaveThemOnTheServer() throws Exception {
        AppRunner.login("13800000001", "123456");
        // The profile is reached through the Me tab entry labelled with user 1's current name.
        PersionalActivity profile = AppRunner.fromMeTab("小明");
        tap(profile.findViewById(R.id.tv_nick));
        IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        EditActivity editor = AppRunner.start(edit.intent);
        assertTrue(AppRunner.visibleTexts(editor).contains("小明"));
        ((TextView) editor.findViewById(R.id.et_contact_phone)).setText("大明");
        tap(editor.findViewById(R.id.tv_right));
        shadowOf(profile).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        tap(profile.findViewById(R.id.tv_sex));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppRunner.idle();
        assertTrue(AppRunner.visibleTexts(profile).containsAll(List.of("大明", "女")));

        tap(profile.findViewById(R.id.tv_right));
        AppRunner.waitFor(profile::isFinishing);
        String user = get("app/user/my_info?userId=1");
        // The user JSON is matched as exact text, so the field order matters; the image stays
        // empty and the pet name is unchanged. The JSON is passed as the assertion message, so it
        // is printed on failure.
        assertTrue(user, user.contains("\"name\":\"大明\",\"img\":\"\",\"pet_name\":\"旺财\",\"phone\":\"13800000001\"") && user.contains("\"sex\":1"));
        // The cached login in AuthManager must also carry the new name, not only the server
        // record.
        assertEquals("大明", AuthManager.getAuth().getName());
    }
}
