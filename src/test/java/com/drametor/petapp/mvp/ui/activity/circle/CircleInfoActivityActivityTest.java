/*
 * Logs in, opens a post from the circle tab and comments on it through the detail screen's reply
 * box. It then sends four replies to that comment, each through the same write helper. Each send
 * is checked by its toast and then by what the screen and the server's comment list show. Finally
 * the "共4条回复>" summary opens ReplyActivity, which must list the comment and all four replies.
 * row() and write() depend on the list rows being direct children of a RecyclerView and on the box
 * fragment being tagged "reply".
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import static com.drametor.petapp.AppRunner.find;
import static com.drametor.petapp.AppRunner.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A post's detail page: comment on it, reply to a comment, and read all replies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class CircleInfoActivityActivityTest {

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

    @Test
    public void commentsAndRepliesOnAPostAreShownAndKept() throws Exception {
        AppRunner.login("13800000002", "123456");
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_circle).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("今天带旺财去公园啦"));
        row(main, "今天带旺财去公园啦").performClick();
        // The row click starts the detail screen, which Robolectric only records, so it is started
        // here from that intent.
        CircleInfoActivityActivity detail = AppRunner.start(AppRunner.nextStarted());
        assertTrue(AppRunner.visibleTexts(detail).contains("小明"));

        write(detail, detail.findViewById(R.id.tv_circle_comment), "旺财真可爱");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("旺财真可爱"));
        // tv_commit is the post's comment count, which goes from nothing to "1" after the first
        // comment.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_commit)).getText().toString());
        for (String reply : new String[]{"谢谢夸奖", "下次一起去", "好呀", "周末见"}) {
            // The row is looked up again on every pass instead of being kept from an earlier one.
            write(detail, row(detail, "旺财真可爱").findViewById(R.id.tv_evalute_content), reply);
        }
        // Only the last reply's toast is checked here; write() already waited for a toast after
        // each send.
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("共4条回复>"));
        List<String> texts = AppRunner.visibleTexts(detail);
        // The row shows the first reply prefixed by its author ("王店长："), and a summary counting
        // all four replies.
        assertTrue(texts.toString(), texts.containsAll(List.of("王店长：", "谢谢夸奖", "共4条回复>")));
        // The server's comment list for circle 1 must hold both the comment and the last reply, so
        // both were stored and not only shown.
        String kept = get("app/circle/com_list?circleId=1&type=0&pageNumber=1&pageSize=10");
        assertTrue(kept, kept.contains("\"content\":\"旺财真可爱\"") && kept.contains("\"content\":\"周末见\""));

        // A positive width shows the summary is laid out. The click goes to its parent, which
        // holds the listener that opens ReplyActivity.
        assertTrue(find(detail.getWindow().getDecorView(), "共4条回复>").getWidth() > 0);
        ((View) find(detail.getWindow().getDecorView(), "共4条回复>").getParent()).performClick();
        ReplyActivity all = AppRunner.start(AppRunner.nextStarted());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(all).contains("周末见"));
        assertTrue(AppRunner.visibleTexts(all).containsAll(List.of("旺财真可爱", "谢谢夸奖", "下次一起去", "好呀")));
    }

    /** Taps what opens the writing box, writes the text and sends it, then waits for the answer. */
    private static void write(Activity detail, View opener, String text) {
        // Idle first, so work queued by the previous send has run before the opener is clicked
        // again.
        AppRunner.idle();
        opener.performClick();
        AppRunner.idle();
        // The toast is reset so the wait at the end can only be satisfied by a toast from this
        // send.
        ShadowToast.reset();
        // The box is a platform android.app.Fragment, so it is found in the activity's framework
        // FragmentManager under the tag "reply", not in a support one.
        Fragment box = detail.getFragmentManager().findFragmentByTag("reply");
        ((TextView) box.getView().findViewById(R.id.et_reply_evalute)).setText(text);
        box.getView().findViewById(R.id.tv_reply_commit).performClick();
        AppRunner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
