/*
 * Runs the activities tab against stub servers started once for the class, and clears the app's
 * preferences after each test so that one test's login never reaches the next. activeTab starts
 * the main screen, picks the tab and waits for an event title, which gives both tests their
 * starting point. The first test reads the list and follows the banner's first page to event 1.
 * The second logs in, signs up for event 2 through the detail screen and its confirm dialog, and
 * checks the server's list of sign-ups. It then hands the detail's result back to the main screen
 * and reopens the detail to see the signed state.
 */
package com.drametor.petapp.mvp.ui.activity;

import static com.drametor.petapp.AppRunner.find;
import static com.drametor.petapp.AppRunner.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The activities tab: official and shop events, the banner, and signing up for an event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class ActiveTabTest {

    /**
     * One pair of servers serves every test in the class, so anything a test changes on the server
     * stays there for the tests that run after it.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** The stored settings (login, location) outlive a test in the cached preferences; forget them. */
    @After
    public void forget() {
        SPUtils.getInstance().clear();
    }

    /**
     * The tab's rows appear only once the looper has run the server's answer, so the click is
     * followed by waitFor rather than returned at once.
     */
    private static MainActivity activeTab() {
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_active).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("免费体检周"));
        return main;
    }

    @Test
    public void listShowsOfficialAndShopEventsAndTheBannerOpensItsEvent() {
        MainActivity main = activeTab();
        List<String> texts = AppRunner.visibleTexts(main);
        // Passing the whole list as the message shows every visible text when an assertion fails.
        assertTrue(texts.toString(), texts.contains("宠物领养日"));
        assertTrue(texts.toString(), texts.contains("官方活动"));
        assertTrue(texts.toString(), texts.contains("爱宠医院"));
        assertTrue(texts.toString(), texts.contains("文三路100号"));

        // The banner's first child is taken as its ViewPager, and its pages can arrive after the
        // list text, so the test waits for at least one page.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        AppRunner.waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(ActiveInfoActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing id fails here instead of passing by accident.
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signingUpForAnEventAddsTheUserToItsList() throws Exception {
        // Logging in first means the main screen starts as a signed-in user.
        AppRunner.login("13800000001", "123456");
        MainActivity main = activeTab();
        row(main, "免费体检周").performClick();
        // Robolectric only records the started Intent, so the detail screen is built from it by
        // AppRunner.start.
        Intent open = AppRunner.nextStarted();
        assertEquals(2, open.getIntExtra("id", 0));

        ActiveInfoActivity detail = AppRunner.start(open);
        // Zero sign-ups has to hold on the server for event 2 when the test begins.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("已0人报名"));
        TextView apply = detail.findViewById(R.id.tv_now_apply);
        assertEquals("立即报名", apply.getText().toString());
        apply.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, "确定").performClick();
        // The detail screen finishes itself after a successful sign-up, and the test waits on
        // that.
        AppRunner.waitFor(detail::isFinishing);
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        // AppRunner.get escapes the query and asks the server directly, so this checks stored
        // state, not the screen.
        assertTrue(get("app/activity/sign_user_list?activityId=2&pageNumber=1&pageSize=10").contains("\"name\":\"小明\""));

        // Robolectric does not pass results between screens itself, so the detail's result Intent
        // is handed to the main screen by hand, which makes it refresh to one sign-up.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("已报名1人"));
        // The same Intent builds a fresh detail screen, and that screen reads the new count from
        // the server.
        ActiveInfoActivity again = AppRunner.start(open);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(again).contains("已1人报名"));
        TextView signed = again.findViewById(R.id.tv_now_apply);
        assertEquals("已报名", signed.getText().toString());
        assertFalse(signed.isEnabled());
        // The NATIVE graphics mode on this test lets savePng draw real pixels.
        AppRunner.savePng(again, new File("target/start/event-detail.png"));
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        // Climbs from the matching TextView to the ancestor whose parent is a RecyclerView. A
        // missing text leaves view null, and that fails on the first getParent call.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
