package com.lantania.host;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start on a phone of 360 by 740 dp, by touch: the announcement, the bottom tabs, the home toolbar's search, a
 * trending series there and its first episode. On each screen, every control and every text that shows has a size, lies on the
 * screen (or in a list that scrolls), and a touch at a control's centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox (and server store) of its own: the server shows its announcement once a device
@Config(application = AppHost.HostApplication.class, qualifiers = "w360dp-h740dp", instrumentedPackages = "com.lantania.host.phone")
public class PhoneWalkTest {
    private Activity top;
    private final List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void signIn() {
        System.setProperty("app.host.session", "1:test-token-ada");
    }

    @AfterClass
    public static void signOut() {
        System.clearProperty("app.host.session");
    }

    @Test
    public void theStartsScreensAreUsableByTouch() throws Exception {
        top = Robolectric.buildActivity(AppHost.activityClass(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName()))).setup().get();
        AppHost.settle();
        followStarted();
        check("announcement");
        touch(find("Close"));
        for (String tab : new String[] {"community", "library", "inbox", "more", "home"}) {
            touch(top.findViewById(top.getResources().getIdentifier(tab, "id", top.getPackageName())));
            check(tab);
            if (tab.equals("library")) {
                touch(find("Subscribed"));
                check("library's Subscribed");
                top.onBackPressed();
                AppHost.settle();
            }
        }
        touch(top.findViewById(top.getResources().getIdentifier("action_search", "id", top.getPackageName())));
        check("search");
        touch(find("Moonlit Courier"));
        check("series");
        touch(find("The First Letter"));
        check("episode");
        assertTrue("On a 360x740 dp phone: " + String.join("; ", faults), faults.isEmpty());
    }

    /** Starts in turn the activities that the app started, as the system does, and lets each settle. */
    private void followStarted() throws Exception {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int hop = 0; hop < 4 && next != null; hop++) {
            top = Robolectric.buildActivity(AppHost.activityClass(next), next).setup().get();
            AppHost.settle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /** The window on top: a dialog or sheet over the activity, else the activity's. */
    @SuppressWarnings("unchecked")
    private View window() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        View window = top.getWindow().getDecorView();
        for (View view : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
            if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE && view.getWidth() > 0) {
                window = view;
            }
        }
        return window;
    }

    private View find(String text) throws ReflectiveOperationException {
        for (View view : views(window(), new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && shown(view)) {
                // a finger on the text taps the control that holds it
                for (View control = view; control instanceof View; control = control.getParent() instanceof View ? (View) control.getParent() : null) {
                    int[] at = new int[2];
                    control.getLocationInWindow(at);
                    if (control.isClickable() && at[0] + control.getWidth() / 2 < window().getWidth() && at[0] + control.getWidth() / 2 >= 0) {
                        return control;
                    }
                }
            }
        }
        throw new AssertionError("No control shows \"" + text + "\" on the screen of " + top.getClass().getSimpleName());
    }

    /** A finger's tap at the view's centre, sent to its window; the view must be the one that the touch reaches. */
    private void touch(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        assertReached(view, x, y);
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
        followStarted();
    }

    private void check(String screen) throws ReflectiveOperationException {
        View window = window();
        List<String> found = new ArrayList<>();
        List<View> texts = new ArrayList<>();
        check(window, window, false, found, texts);
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                if (overlap(texts.get(i), texts.get(j))) {
                    found.add(name(texts.get(i)) + " lies on " + name(texts.get(j)));
                }
            }
        }
        found.forEach(fault -> faults.add(screen + ": " + fault));
    }

    private void check(View window, View view, boolean scrolls, List<String> found, List<View> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = view.isClickable() && view.isEnabled();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                found.add(name(view) + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight())) {
                found.add(name(view) + " at " + at[0] + "," + at[1] + " (" + view.getWidth() + "x" + view.getHeight() + ") is off the screen");
            } else if (control && !scrolls) {
                View reached = hit(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                if (!related(view, reached)) {
                    found.add(name(view) + " is covered: a touch reaches " + (reached == null ? "nothing" : name(reached)));
                }
            }
            if (text && view.getWidth() > 0) {
                texts.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), scrolls || scrolls(view), found, texts);
            }
        }
    }

    private void assertReached(View view, int x, int y) {
        View reached = hit(view.getRootView(), x, y);
        assertTrue(name(view) + " on " + top.getClass().getSimpleName() + " is " + view.getWidth() + "x" + view.getHeight()
            + " and a touch at its centre reaches " + (reached == null ? "nothing" : name(reached)),
            view.getWidth() > 0 && view.getHeight() > 0 && related(view, reached));
    }

    /** Two texts of the same list (or both fixed) whose boxes share more than a sliver, neither holding the other. */
    private static boolean overlap(View a, View b) {
        int[] p = new int[2];
        int[] q = new int[2];
        a.getLocationInWindow(p);
        b.getLocationInWindow(q);
        int width = Math.min(p[0] + a.getWidth(), q[0] + b.getWidth()) - Math.max(p[0], q[0]);
        int height = Math.min(p[1] + a.getHeight(), q[1] + b.getHeight()) - Math.max(p[1], q[1]);
        return width > 2 && height > 2 && !related(a, b) && list(a) == list(b);
    }

    /** The list that scrolls the view under its bars, if any. */
    private static View list(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (scrolls(v)) {
                return v;
            }
        }
        return null;
    }

    private static boolean scrolls(View view) {
        return view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView
            || view instanceof HorizontalScrollView || view instanceof AbsListView || view instanceof ViewPager;
    }

    /** The topmost view under the point (window coordinates) that takes a touch. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View reached = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The touch's view is the control, or lies in it, or holds it. */
    private static boolean related(View control, View reached) {
        for (View view = reached; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == control) {
                return true;
            }
        }
        for (View view = control; view != null && reached != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == reached) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return view.getWidth() > 0;
    }

    private static List<View> views(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                name += " #" + view.getId();
            }
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }
}
