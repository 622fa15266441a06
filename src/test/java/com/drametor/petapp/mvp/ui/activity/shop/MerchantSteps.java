package com.drametor.petapp.mvp.ui.activity.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Steps the merchant tests share: what a user's finger does on the screens, and plain server calls. */
final class MerchantSteps {
    private MerchantSteps() {
    }

    /**
     * Logs in through the login screen. The earlier login of another test in the same class is
     * dropped first: SPUtils keeps its preferences across tests, so the wait for the login would
     * otherwise end at once with the old user.
     */
    static void loginAs(String phone) {
        com.drametor.petapp.manage.AuthManager.clear();
        AppRunner.login(phone, "123456");
    }

    /** Taps a view and lets the screen settle (bound clicks ignore a second tap until then). */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
    }

    /** Taps the list row (or its nearest clickable parent) that shows this text. */
    static void tapRow(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + AppRunner.visibleTexts(screen));
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppRunner.idle();
    }

    /** The visible TextView showing exactly this text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the button with this text in the dialog on top. */
    static void answerDialog(String button) {
        View b = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        if (b == null) throw new AssertionError("no button " + button + " in the dialog");
        b.performClick();
        AppRunner.idle();
    }

    /** Starts the screen the app asked for, and returns it. */
    static <T extends Activity> T open(Class<T> expected) {
        Intent next = AppRunner.nextStarted();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + next);
        }
        return AppRunner.start(next);
    }

    /** Hands a finished child screen's result back to the screen that started it for a result. */
    static void giveBack(Activity screen, Activity child) {
        shadowOf(screen).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRunner.idle();
    }

    /**
     * Taps an image slot, picks a photo in the picture picker (from the device's Pictures folder)
     * and waits until the upload to the object store has come back into the slot.
     */
    static void pickPhoto(Activity screen, int slot, ImageView shows) throws IOException {
        Drawable before = shows.getDrawable();
        tap(screen, slot);
        pickInPicker(screen);
        AppRunner.waitFor(() -> shows.getDrawable() != before);
    }

    /** Taps the add tile of a photo grid, picks a photo and waits until its upload shows in the grid. */
    static void pickPhotoInto(Activity screen, GridView grid) throws IOException {
        int before = grid.getAdapter().getCount();
        View addTile = grid.getAdapter().getView(before - 1, null, grid);
        addTile.findViewById(com.drametor.petapp.R.id.img_photo).performClick();
        AppRunner.idle();
        pickInPicker(screen);
        AppRunner.waitFor(() -> grid.getAdapter().getCount() > before);
    }

    /** In the picker the screen just opened, taps the first photo and hands it back. */
    static void pickInPicker(Activity screen) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File photo = new File(dir, "shop.png");
        if (!photo.exists()) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity picker = open(com.luck.picture.lib.PictureSelectorActivity.class);
        GridView grid = (GridView) first(picker.getWindow().getDecorView(), GridView.class);
        AppRunner.waitFor(() -> grid.getCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        if (!picker.isFinishing()) find(picker.getWindow().getDecorView(), "完成(1/9)").performClick();
        giveBack(screen, picker);
    }

    static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drags a wheel picker up by a number of rows and lets it come to rest. */
    static void spin(View wheel, int rows, int rowPx) {
        long t = SystemClock.uptimeMillis();
        float x = 50, y = 400;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - rows * rowPx * i / 10f, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_MOVE, x, y - rows * rowPx, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y - rows * rowPx, 0));
        for (int i = 0; i < 20; i++) {
            wheel.computeScroll();
            AppRunner.wait(Duration.ofMillis(50));
        }
    }

    /** Turns a number wheel a step at a time, as a finger would, until it shows the value. */
    static void turnTo(NumberPicker wheel, int value) {
        for (int guard = 0; wheel.getValue() != value && guard < 60; guard++) {
            int key = wheel.getValue() < value ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
            wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            for (int i = 0; i < 10; i++) {
                wheel.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
        if (wheel.getValue() != value) throw new AssertionError("wheel stuck at " + wheel.getValue());
    }

    /** A finger's tap (press and release), for views that act only on a real press. */
    static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppRunner.idle();
    }

    /** Calls the stub server directly, as another device or the platform's staff would; fails unless it answers code 0. */
    static String call(String pathAndQuery) throws IOException {
        String body = answer(pathAndQuery);
        if (!body.startsWith("{\"code\":0")) throw new AssertionError(pathAndQuery + " -> " + body);
        return body;
    }

    /** The stub server's whole answer to a call. */
    static String answer(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
