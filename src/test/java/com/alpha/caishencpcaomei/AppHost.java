/*
 * Gathers the Robolectric helpers the tests share. start brings up StubServer and MainActivity;
 * idle and idleUntil advance the main looper while requests answer on other threads; layout,
 * texts, views and textView read the laid-out screen. The readers only see views that are VISIBLE
 * and already in the tree, so tests call layout before each read. All methods are static and the
 * class cannot be instantiated.
 */
package com.alpha.caishencpcaomei;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.caishencpcaomei.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * What the tests and the start command share: the stand-in server, the app's start from its launcher
 * activity with Robolectric as the host, and reading what the screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the stand-in server (once) and the launcher activity, and lets the first page load. */
    public static ActivityController<MainActivity> start() {
        StubServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs the main looper, with its clock, until the condition holds; requests answer on other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        // The condition is checked before the first round, so one that already holds returns at
        // once. Each round sleeps 30 ms, so the 15000 ms deadline allows at most about 500 rounds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not reach the expected state");
            }
            idle();
        }
    }

    /** One round: lets requests answer, runs what they posted, lays the screen out. */
    public static void idle() {
        try {
            // The real sleep gives network threads time to answer; an interrupt is set again on
            // the thread rather than lost, and the round still runs.
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Advances the paused looper's clock by 20 ms and runs what is due by then, delayed posts
        // within that window included.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Measures and lays out the activity's window at a phone's size, as a device would. */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 by 1920 pixel window whatever the views ask for, so every
        // call gives a fresh pass at the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, TextView.class, out, null);
        return out;
    }

    /** The visible views of a type under root. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, null, out);
        return out;
    }

    /** The visible text view showing exactly this text, or null. */
    public static TextView textView(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // contentEquals compares characters, so styled or spanned text matches by its content
            // alone.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Class<T> type, List<String> texts, List<T> views) {
        // An invisible or gone view hides its whole subtree, so recursion stops here; views above
        // root are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            if (views != null) {
                views.add((T) view);
            }
            // texts passes TextView.class, so the cast holds whenever texts is non-null; empty
            // texts are left out.
            if (texts != null && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, which gives the depth-first order that texts
            // reports.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, texts, views);
            }
        }
    }
}
