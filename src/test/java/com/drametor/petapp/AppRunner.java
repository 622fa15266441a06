package com.drametor.petapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.fragment.MeFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import butterknife.internal.DebouncingOnClickListener;
import petserver.ObjectStore;
import petserver.ShopServer;

/**
 * Runs the app as a user reaches it, for the start command and the tests: the stub servers on
 * loopback, the setting that points the app at them, screens started from their Intents, and what
 * a screen shows.
 */
public final class AppRunner {
    public static ShopServer server;
    public static ObjectStore store;

    private AppRunner() {
    }

    /**
     * Starts both stub servers on free loopback ports and points the app's setting at them. The
     * app's saved preferences start empty too: utilcode's SPUtils keeps the first test's
     * preferences for all later ones, so its cache is dropped.
     */
    public static void startServers() throws IOException {
        try {
            // Reflection on a private static field: if utilcode renames it, this throws
            // IllegalStateException before any server starts.
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        enableClicks();
        // Port 0 lets the system pick a free port, so several runs can coexist.
        server = ShopServer.start(0);
        store = ObjectStore.start(0);
        System.setProperty("petapp.api", server.baseUrl());
        System.setProperty("petapp.store", store.baseUrl());
    }

    /**
     * Starts the servers as startServers does, on the seed with more rows added to one of its
     * lists (each row a JSON object as Gson reads it).
     */
    public static void startServers(String list, String... rows) throws IOException {
        Gson gson = new Gson();
        // The list must name an array in the seed. Otherwise getAsJsonArray returns null and the
        // add throws.
        JsonObject seed = gson.fromJson(new InputStreamReader(
                AppRunner.class.getClassLoader().getResourceAsStream("petserver/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (String row : rows) {
            seed.getAsJsonArray(list).add(gson.fromJson(row, JsonObject.class));
        }
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), gson.toJson(seed).getBytes(StandardCharsets.UTF_8));
        // The property only lives for this start, so a later startServers() call uses the default
        // seed again.
        System.setProperty("petserver.seed", file.getPath());
        try {
            startServers();
        } finally {
            System.clearProperty("petserver.seed");
        }
    }

    public static void stopServers() {
        // Only valid after startServers; both fields are null before it.
        server.stop();
        store.stop();
    }

    /** Logs in through the login screen with a phone and password, as a user does. */
    public static void login(String phone, String password) {
        // Clearing first makes waitFor see this login rather than one left over from earlier.
        AuthManager.clear();
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Throws AssertionError after ten seconds if the login never succeeds.
        waitFor(AuthManager::isLogin);
    }

    /** The 我的 tab of the main screen, chosen as a user chooses it. */
    public static View meTab(MainActivity main) {
        tap(main.findViewById(R.id.rb_me));
        // Fragments are searched only after the tap and idle, so the tab's fragment has been
        // added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView();
            }
        }
        throw new IllegalStateException("no 我的 tab");
    }

    /** Starts the main screen, taps the text on its 我的 tab and starts the screen that the tap opens. */
    public static <T extends Activity> T fromMeTab(String text) {
        // If the tap started no screen, nextStarted is null and start fails.
        tap(meTab(start(screen(MainActivity.class))), text);
        return start(nextStarted());
    }

    /**
     * ButterKnife ignores clicks until a click's frame has passed; a test that ends within that
     * frame would leave every later click ignored.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the screen of the Intent, brought up to resumed and visible. */
    public static <T extends Activity> T start(Intent intent) {
        // Clicks are re-enabled on every start, since a click in a previous screen may have left
        // ButterKnife blocking them.
        enableClicks();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, and makes it visible.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's launcher. */
    public static Intent launcher() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            throw new IllegalStateException("no launcher in the manifest");
        }
        return intent;
    }

    /** The earliest Intent the app started that no call has taken yet, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper's due work, and the work that network results post, until it is quiet. */
    public static void idle() {
        // Five rounds of 20 ms sleep give network threads about 100 ms in all to post their
        // results to the main looper.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
        }
    }

    /** Lets the main looper's clock run on, as a user waiting would. */
    public static void wait(Duration duration) {
        // Advances the looper clock, so delayed posts such as timers run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        idle();
    }

    /** The Intent that opens the screen. */
    public static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Asks the stub shop server directly, as another device would, and gives its answer. Text in
     * the query is escaped here; escapes already in it stay as they are.
     */
    public static String get(String pathAndQuery) {
        StringBuilder url = new StringBuilder(server.baseUrl());
        // The query is encoded byte by byte as UTF-8. A space becomes %20 and é becomes %C3%A9;
        // '%' is left as it is, so existing escapes survive.
        for (byte b : pathAndQuery.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c > ' ' && c < 0x7f && "\"#<>\\^`{|}".indexOf(c) < 0) {
                url.append((char) c);
            } else {
                url.append(String.format("%%%02X", c));
            }
        }
        // An error status from the server makes openStream throw, which surfaces here as
        // UncheckedIOException.
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The TextView under root that shows exactly the text, or null. */
    public static View find(View root, String text) {
        // Only an exact match counts. The search is depth-first, and the first match in child
        // order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a view under root shows the text on screen. */
    public static boolean shows(View root, String text) {
        View v = find(root, text);
        return v != null && v.isShown();
    }

    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** The view with the id in the row that shows the text. */
    public static View near(View root, String text, int id) {
        View v = find(root, text);
        // Climbs from the text's view until an ancestor holds the id. Throws if the text is not
        // found or no ancestor has the id.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Taps the nearest clickable view holding the shown text. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        // The decor view's parent is not a View, so the climb stops there.
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap holds \"" + text + "\"");
        }
        // Unlike tap(View), this does not idle afterwards.
        v.performClick();
    }

    /** Taps the view and lets the screen answer. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The text of the screen's TextView with the id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts the screen shows, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone group hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has size 0, so a 1080x1920 fallback keeps the bitmap valid.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
