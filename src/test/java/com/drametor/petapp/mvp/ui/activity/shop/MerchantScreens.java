package com.drametor.petapp.mvp.ui.activity.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the merchant screen tests: a fresh seeded server per test class, and the steps a user's
 * finger takes on the screens (plus plain calls to the server, as other devices or staff make).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public abstract class MerchantScreens {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** Logs in; an earlier test's login is dropped first, since SPUtils keeps it across tests. */
    protected static void loginAs(String phone) {
        AuthManager.clear();
        AppRunner.login(phone, "123456");
    }

    /** Taps a view and lets the screen settle (bound clicks ignore a second tap until then). */
    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
    }

    /** Taps what shows this text: the view itself or its nearest clickable parent, up to its list row. */
    protected static void tapRow(Activity screen, String text) {
        View v = shown(screen, text);
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppRunner.idle();
    }

    /** The list row that shows this text. */
    protected static View row(Activity screen, String text) {
        View v = shown(screen, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View shown(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + AppRunner.visibleTexts(screen));
        return v;
    }

    /** The first visible view under this one showing exactly this text, or null. */
    protected static View find(View view, String text) {
        return first(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
    }

    protected static View first(View view, Class<?> type) {
        return first(view, type::isInstance);
    }

    private static View first(View view, Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (wanted.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    protected static void waitSeen(Activity screen, String text) {
        AppRunner.waitFor(() -> AppRunner.visibleTexts(screen).contains(text));
    }

    protected static void type(Activity screen, int id, String text) {
        View v = screen.findViewById(id);
        (v instanceof MyItemEditText ? ((MyItemEditText) v).getTv_msg() : (TextView) v).setText(text);
    }

    protected static String msg(Activity screen, int id) {
        View v = screen.findViewById(id);
        return v instanceof MyItemEditText ? ((MyItemEditText) v).getMsg() : ((MyItemTextView) v).getMsg();
    }

    /** Starts the screen the app asked for. */
    protected static <T extends Activity> T open(Class<T> expected) {
        android.content.Intent next = AppRunner.nextStarted();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + next);
        }
        return AppRunner.start(next);
    }

    /** Hands a finished child screen's result back to the screen that started it for a result. */
    protected static void giveBack(Activity screen, Activity child) {
        shadowOf(screen).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRunner.idle();
    }

    protected static boolean dialogShows(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    protected static void answerDialog(String button) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        AppRunner.idle();
    }

    /** Taps an image slot, picks a photo and waits until its upload has come back into the slot. */
    protected static void pickPhoto(Activity screen, int slot) throws IOException {
        ImageView shows = screen.findViewById(slot);
        Drawable before = shows.getDrawable();
        tap(screen, slot);
        pickInPicker(screen);
        AppRunner.waitFor(() -> shows.getDrawable() != before);
    }

    /** Taps the add tile of a photo grid, picks a photo and waits until its upload shows in the grid. */
    protected static void pickPhotoInto(Activity screen, int gridId) throws IOException {
        GridView grid = screen.findViewById(gridId);
        int before = grid.getAdapter().getCount();
        grid.getAdapter().getView(before - 1, null, grid).findViewById(R.id.img_photo).performClick();
        AppRunner.idle();
        pickInPicker(screen);
        AppRunner.waitFor(() -> grid.getAdapter().getCount() > before);
    }

    /** In the picture picker the screen just opened (listing the Pictures folder), taps a photo and hands it back. */
    private static void pickInPicker(Activity screen) throws IOException {
        giveBack(screen, picked());
    }

    /** In the picture picker the screen just opened (listing the Pictures folder), taps a photo; returns the picker. */
    protected static Activity picked() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File photo = new File(dir, "shop.png");
        if (!photo.exists()) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity picker = open(PictureSelectorActivity.class);
        GridView grid = (GridView) first(picker.getWindow().getDecorView(), GridView.class);
        AppRunner.waitFor(() -> grid.getCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        if (!picker.isFinishing()) find(picker.getWindow().getDecorView(), "完成(1/9)").performClick();
        return picker;
    }

    /** Drags a wheel picker up by some rows of 40dp and lets it come to rest. */
    protected static void spin(View wheel, int rows) {
        float row = 40 * wheel.getResources().getDisplayMetrics().density, x = 50, y = 400;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - rows * row * i / 10, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_MOVE, x, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y - rows * row, 0));
        for (int i = 0; i < 20; i++) {
            wheel.computeScroll();
            AppRunner.wait(Duration.ofMillis(50));
        }
    }

    /** Turns a number wheel a step at a time, as a finger would, until it shows the value. */
    protected static void turnTo(NumberPicker wheel, int value) {
        for (int guard = 0; wheel.getValue() != value && guard < 60; guard++) {
            int key = wheel.getValue() < value ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
            wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            for (int i = 0; i < 10; i++) {
                wheel.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
    }

    /** A finger's press and release, for views that act only on a real press. */
    protected static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppRunner.idle();
    }

    /** Calls the stub server (as another device or the staff would); fails unless it answers code 0. */
    protected static String call(String pathAndQuery) {
        String body = answer(pathAndQuery);
        if (!body.startsWith("{\"code\":0")) throw new AssertionError(pathAndQuery + " -> " + body);
        return body;
    }

    protected static String answer(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static String value(String json, String key) {
        return json.replaceFirst("(?s).*?\"" + key + "\":\"([^\"]*)\".*", "$1");
    }

    protected static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
