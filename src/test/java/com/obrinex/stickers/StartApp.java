/*
 * Walks the app by hand from EntryActivityLoading. After each action, follow() polls the looper
 * until a new screen is started or the current one finishes, builds any named activity from the
 * intent, and settles the looper. It then prints all visible text, including a showing dialog, and
 * saves a numbered PNG. The steps read from the clicks property are applied one by one to whatever
 * screen follow() last returned.
 */
package com.obrinex.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinex.stickers.ui.entry_loading.EntryActivityLoading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would (not part of the test run; see README): launches
 * EntryActivityLoading, follows each screen it opens, prints what the screen shows and saves a
 * PNG of it under target/screens. -Dclicks=a,b,... then acts in turn: a view id name to click,
 * "menu:<item id name>", "up" (the action bar's home item) or "back".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Numbers the screenshots in order, for example 1-EntryActivityLoading.png, then 2-…
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(EntryActivityLoading.class).setup().get();
        activity = follow(activity);
        // An unset property splits into one empty step, which the check below skips, as it does
        // for empty steps such as "a,,b".
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.equals("back")) {
                // Sends both the down and the up event, as a real key press does.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (step.equals("up")) {
                shadowOf(activity).clickMenuItem(android.R.id.home);
            } else if (step.startsWith("menu:")) {
                // Drops the "menu:" prefix, so "menu:action_share" clicks action_share.
                shadowOf(activity).clickMenuItem(id(activity, step.substring(5)));
            } else {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A showing dialog's view wins; otherwise the id is looked up in the activity.
                View view = dialog != null && dialog.isShowing()
                        ? dialog.findViewById(id(activity, step)) : null;
                (view != null ? view : activity.findViewById(id(activity, step))).performClick();
            }
            activity = follow(activity);
        }
    }

    private int id(Activity activity, String name) {
        // Resolves an id name such as rateBtn to its resource id in the app's package.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Opens the app's next started screen, if any, then prints the current one. */
    private Activity follow(Activity activity) throws Exception {
        // Up to 300 rounds of idling with 10 ms sleeps, about 3 s, stopping early once a screen is
        // started or this one finishes.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null
                && !activity.isFinishing(); i++) {
            idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent naming a class is built as the new current activity; one without a component,
        // like a store link, is only printed.
        if (next != null && next.getComponent() != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } else if (next != null) {
            System.out.println("Opens: " + next.getAction() + " " + next.getDataString() + " " + next.getExtras());
        }
        // Fifty more rounds let background loads land before the screen is printed and drawn.
        for (int i = 0; i < 50; i++) {
            idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (closed)" : ""));
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        // At least 1 px per side, because a zero-sized view would give an invalid bitmap size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-"
                + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
        return activity;
    }

    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives work on real background threads time to post its results.
        Thread.sleep(10);
    }

    private void print(View view) {
        // isShown also checks the ancestors, so whole hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are printed, one per line, in tree order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
