/*
 * Provides, on demand, the Bundle a screen was started with: a fragment's arguments or an
 * activity's intent extras, chosen by an int kind fixed at construction. It implements Kotlin's
 * Function0, so callers get the Bundle by calling invoke(). invoke() switches on kind, casts
 * target to the single class that kind expects, and throws IllegalStateException when the Bundle
 * (or an activity's Intent) is null, so those branches never return null. Kind 7 instead builds a
 * new array of target's type and length. Kind 8 calls onAction on a listener and returns null.
 */
package app.series;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Array;

import androidx.databinding.DataBindingBase;
import androidx.fragment.app.Fragment;

import app.callback6.ActionListener;

import kotlin.jvm.functions.Function0;

import com.lantania.ui.collection.CollectionActivity;
import com.lantania.ui.collection.CollectionFragment;
import com.lantania.ui.comment.CommentActivity;
import com.lantania.ui.comment.CommentFragment;
import com.lantania.ui.dialog.EpisodeReportConfirmDialog;
import com.lantania.ui.dialog.GotInkDialog;
import com.lantania.ui.dialog.SeriesCoverDialog;
import com.lantania.ui.dialog.TooltipDialog;
import com.lantania.ui.episode.EpisodeActivity;
import com.lantania.ui.episode.OfflineEpisodeActivity;
import com.lantania.ui.zaltanix.ZaltaNixActivity;
import com.lantania.ui.zaltanix.ZaltaNixParentFragment;
import com.lantania.ui.zaltanix.SeriesZaltaNixActivity;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;
import com.lantania.ui.more.news.NewsDetailFragment;
import com.lantania.ui.profile.ProfileActivity;
import com.lantania.ui.profile.ProfileFragment;
import com.lantania.ui.series.SeriesFragment;
import com.lantania.ui.webevent.WebViewEventFragment;

/**
 * Supplies a fragment's arguments or an activity's intent extras, chosen by {@code kind};
 * kinds 7 and 8 do other small tasks.
 */
public final class ArgumentsProvider implements Function0<Object> {
    /**
     * Chooses the branch in invoke(). Any value other than 0 to 20 falls to the default case,
     * which expects a SeriesZaltaNixFragment.
     */
    public final int kind;
    /**
     * The object invoke() reads from. Its required class depends on kind, and a mismatch only
     * surfaces when invoke() runs, as a ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair unchecked. For example, new ArgumentsProvider(profileFragment, 10) later
     * yields that fragment's arguments, while pairing the same fragment with 9 fails at invoke()
     * because case 9 casts to ProfileActivity.
     */
    public ArgumentsProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 8, so invoke() calls onAction on this listener. The cast throws
     * ClassCastException here if the listener is not a DataBindingBase.
     */
    public ArgumentsProvider(ActionListener listener) {
        kind = 8;
        target = (DataBindingBase) listener;
    }

    /**
     * Nothing is cached: each call re-reads getArguments() or getIntent(), so whatever Bundle the
     * screen holds at call time is what comes back.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // The fragment kinds (0, 1, 3, 5, 6, 10 to 15, 19 and default) all follow this shape:
            // cast, read getArguments(), and fail fast when no arguments were set.
            case 0: {
                // Casting to the exact screen class before widening to Fragment makes a wrong
                // target fail here, rather than quietly returning another fragment's arguments.
                Fragment fragment = (SeriesFragment) target;
                Bundle arguments = fragment.getArguments();
                // A null Bundle means the fragment was built without setArguments(). The message
                // carries the fragment's toString() so the failing screen can be identified.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 1: {
                Fragment fragment = (NewsDetailFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            // The activity kinds (2, 4, 9, 16, 17, 18 and 20) check two things in order: the
            // Intent, then its extras. getExtras() returns null when nothing was put into the
            // Intent, and the second message includes the Intent itself for context.
            case 2: {
                Activity activity = (CollectionActivity) target;
                Intent intent = activity.getIntent();
                // This check runs before getExtras(), because calling getExtras() on a null Intent
                // would throw a NullPointerException with no screen named.
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            case 3: {
                Fragment fragment = (CollectionFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 4: {
                Activity activity = (CommentActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            case 5: {
                Fragment fragment = (CommentFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 6: {
                Fragment fragment = (WebViewEventFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            // target must be an Object[]. Any other value, including a primitive array like int[],
            // fails the (Object[]) cast with ClassCastException. For a String[3] target this
            // returns a new String[3] whose three elements are all null, and none of target's
            // contents are carried over.
            case 7:
                return Array.newInstance(target.getClass().getComponentType(), ((Object[]) target).length);
            // target must be both a DataBindingBase and an ActionListener, which the listener
            // constructor guarantees. This kind runs the action for its side effect and always
            // returns null.
            case 8:
                ((ActionListener) (DataBindingBase) target).onAction();
                return null;
            case 9: {
                Activity activity = (ProfileActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            case 10: {
                Fragment fragment = (ProfileFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 11: {
                Fragment fragment = (EpisodeReportConfirmDialog) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 12: {
                Fragment fragment = (GotInkDialog) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 13: {
                Fragment fragment = (SeriesCoverDialog) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 14: {
                Fragment fragment = (TooltipDialog) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            // This kind accepts any Fragment subclass, unlike the other fragment kinds that each
            // cast to one specific class, so a target of the wrong Fragment type is not caught
            // here.
            case 15: {
                // The inbox message detail screen (InboxMessageDetailFragment) stands in no file.
                Fragment fragment = (Fragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 16: {
                Activity activity = (EpisodeActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            case 17: {
                Activity activity = (OfflineEpisodeActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            case 18: {
                Activity activity = (ZaltaNixActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            case 19: {
                Fragment fragment = (ZaltaNixParentFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 20: {
                Activity activity = (SeriesZaltaNixActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                }
                return extras;
            }
            // Because this branch also absorbs invalid kinds, a mistyped kind shows up as a
            // ClassCastException naming SeriesZaltaNixFragment rather than as an unknown-kind
            // error.
            default: {
                Fragment fragment = (SeriesZaltaNixFragment) target;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        }
    }
}
