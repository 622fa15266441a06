package com.drametor.petapp;

import android.app.Activity;
import android.content.Intent;

import com.drametor.petapp.mvp.ui.activity.MainActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app from its manifest's launcher, as a user sees it: the splash, the first run's screen, the
 * next run's screen and each of its tabs, each printed and saved as a PNG under target/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class StartRun {

    @Test
    public void run() throws Exception {
        // Launched twice in one test, so the second launch sees the state the first left behind
        // and may route elsewhere.
        Activity first = launch("first-run");
        show("first-run", first);

        Activity next = launch("next-run");
        show("next-run", next);

        if (next instanceof MainActivity) {
            // The ids and names are paired by index, so both arrays must keep the same order and
            // length.
            int[] tabs = {R.id.rb_home, R.id.rb_active, R.id.rb_circle, R.id.rb_cart, R.id.rb_me};
            String[] names = {"home", "active", "circle", "cart", "me"};
            for (int i = 0; i < tabs.length; i++) {
                next.findViewById(tabs[i]).performClick();
                // One second of looper time lets each tab's delayed work and loading run before it
                // is captured.
                AppRunner.wait(Duration.ofSeconds(1));
                show("tab-" + names[i], next);
            }
        }
    }

    /** Starts the launcher, shows the splash, waits it out and follows the screen it opens. */
    private Activity launch(String name) throws Exception {
        Activity splash = AppRunner.start(AppRunner.launcher());
        show(name + "-splash", splash);
        // Four seconds of looper time lets the splash's delayed navigation fire.
        AppRunner.wait(Duration.ofSeconds(4));
        Intent next = AppRunner.nextStarted();
        // If the splash started nothing, the splash itself is returned and shown as the run's
        // screen.
        if (next == null) {
            return splash;
        }
        return AppRunner.start(next);
    }

    private void show(String name, Activity activity) throws Exception {
        AppRunner.idle();
        File png = new File("target/start/" + name + ".png");
        AppRunner.savePng(activity, png);
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName() + " (" + png + ")");
        for (String text : AppRunner.visibleTexts(activity)) {
            System.out.println("   " + text);
        }
    }
}
