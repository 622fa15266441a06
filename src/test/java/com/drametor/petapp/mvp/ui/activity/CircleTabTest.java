/*
 * Runs the pet-circle feed against stub servers, using call and feed to read the server over plain
 * HTTP so that screen and server state can be compared. The first test publishes a post as user 1
 * straight to the server and logs in. It then likes, shares to 朋友圈 and deletes the post, checking
 * the toast and the server's feed after each step. The second test checks that a guest sees no
 * delete icon and that a guest's like opens the login screen and leaves no like on the server. It
 * then confirms that a different signed-in user also sees no delete icon.
 */
package com.drametor.petapp.mvp.ui.activity;

import static com.drametor.petapp.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The pet-circle feed: like, share and delete a post, and who may do what. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class CircleTabTest {
    /**
     * A post expected in the server's feed from the start. The second test needs it to belong to
     * neither a guest nor the user 13800000002.
     */
    private static final String POST = "今天带旺财去公园啦";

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

    /** Opens the circle tab and gives the row of the post with the text. */
    private static View circleTab(String text) {
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_circle).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains(text));
        return row(main, text);
    }

    @Test
    public void theAuthorLikesSharesAndDeletesAPost() throws Exception {
        String mine = "旺财晒太阳";
        // call adds no escaping, so the title is URL-encoded here. user_id=1 makes it the post of
        // the user who logs in next, which is why the delete icon shows.
        call("app/circle/publish?circle.user_id=1&circle.title=" + java.net.URLEncoder.encode(mine, "UTF-8"));
        AppRunner.login("13800000001", "123456");
        View post = circleTab(mine);
        Activity main = (Activity) post.getContext();
        post.findViewById(R.id.tv_praise).performClick();
        // The row is looked up again on each check because the list can rebind its rows after a
        // refresh, and a held view may then show another post.
        AppRunner.waitFor(() -> "1".contentEquals(((TextView) row(main, mine).findViewById(R.id.tv_praise)).getText()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feed().contains("\"like_number\":1"));

        AppRunner.idle();
        row(main, mine).findViewById(R.id.tv_share).performClick();
        // The share sheet is a PopupWindow, taken as the latest one Robolectric recorded.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(share.getContentView(), "朋友圈").performClick();
        // The share count is checked only on the server, since the wait ends once the feed reports
        // it.
        AppRunner.waitFor(() -> feed().contains("\"share_number\":1"));

        View del = row(main, mine).findViewById(R.id.iv_circle_del);
        assertEquals(View.VISIBLE, del.getVisibility());
        del.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Deleting goes through a confirm dialog, and the test waits until the post's text leaves
        // the screen.
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(main).contains(mine));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(feed().contains(mine));
    }

    @Test
    public void othersCannotDeleteAPostAndAGuestsLikeAsksToLogIn() throws Exception {
        View post = circleTab(POST);
        // The icon is hidden as INVISIBLE, not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, post.findViewById(R.id.iv_circle_del).getVisibility());
        post.findViewById(R.id.tv_praise).performClick();
        AppRunner.idle();
        // A guest's like starts the login screen instead of sending the like. nextStarted returns
        // the earliest Intent no call has taken yet.
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        assertTrue(feed().contains("\"like_number\":0"));

        // After logging in, circleTab builds a new main screen, so the row reflects the signed-in
        // user.
        AppRunner.login("13800000002", "123456");
        View other = circleTab(POST);
        assertEquals(View.INVISIBLE, other.findViewById(R.id.iv_circle_del).getVisibility());
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The feed as the server holds it. */
    private static String feed() {
        return call("app/circle/list?pageNumber=1&pageSize=10");
    }

    /**
     * The path goes straight after baseUrl, which must end in a slash. A failed request throws an
     * IOException, including an error status from getInputStream, and that surfaces as
     * IllegalStateException.
     */
    private static String call(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + path).openConnection();
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
