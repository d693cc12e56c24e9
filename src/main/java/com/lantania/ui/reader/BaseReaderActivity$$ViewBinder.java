/*
 * Binds a reader activity's views and click handlers. bind finds each view by resource id in the
 * source, casts it to the field's type and stores it on the target, then attaches a debouncing
 * click listener to eight controls that all forward to target.onClick. The returned InnerUnbinder
 * keeps those eight control views so that unbind can detach their listeners and null the target's
 * view fields. bind must run before unbind, and each unbinder can be unbound only once, since a
 * second call throws.
 */
package com.lantania.ui.reader;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;
import com.lantania.ui.reader.inner.CoachReaderLayout;
import com.lantania.ui.reader.inner.ContentFilterLayout;
import com.lantania.ui.reader.inner.ReaderBottomBar;
import com.lantania.ui.reader.inner.ReaderPager;
import com.lantania.ui.reader.inner.UnlockLayout;

/**
 * Generic over T so any BaseReaderActivity subclass reuses these bindings; it assigns the target's
 * package-private fields directly, which works only because it sits in the same package.
 */
public class BaseReaderActivity$$ViewBinder<T extends BaseReaderActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so the click views found below can be stored on it as they
        // are wired.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // Each required lookup passes a description naming the field it feeds, which identifies
        // the binding if the id is missing from the layout.
        target.layoutToolbar = (View) finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'");
        // castView checks the found view against Toolbar.class, so a wrong view type under this id
        // is reported against this field rather than at first use.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.bottomBar = finder.castView((View) finder.findRequiredView(source, R.id.bottombar, "field 'bottomBar'"), R.id.bottombar, "field 'bottomBar'", ReaderBottomBar.class);
        target.pager = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'pager'"), R.id.content, "field 'pager'", ReaderPager.class);

        target.coachLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_coach, "field 'coachLayout'"), R.id.layout_coach, "field 'coachLayout'", CoachReaderLayout.class);
        target.filterLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_content_filter, "field 'filterLayout'"), R.id.layout_content_filter, "field 'filterLayout'", ContentFilterLayout.class);
        target.unlockLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_unlock, "field 'unlockLayout'"), R.id.layout_unlock, "field 'unlockLayout'", UnlockLayout.class);

        // progress_loading uses findOptionalView, so a layout without it leaves loadingProgress
        // null; the activity null-checks it in both showLoading and hideLoading.
        target.loadingProgress = finder.castView((View) finder.findOptionalView(source, R.id.progress_loading), R.id.progress_loading, "field 'loadingProgress'", ProgressBar.class);

        // The click views are kept on the unbinder, not the activity, because the activity has no
        // fields for them and unbind needs them to remove the listeners.
        unbinder.btnLike = (View) finder.findRequiredView(source, R.id.btn_like, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a rapid double tap reaches onClick once.
        unbinder.btnLike.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.btnComment = (View) finder.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
        unbinder.btnComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.btnShare = (View) finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        unbinder.btnShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.btnEpList = (View) finder.findRequiredView(source, R.id.btn_ep_list, "method 'onClick'");
        unbinder.btnEpList.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Wired like the buttons; onClick dispatches on view.getId(), so one handler serves all
        // eight controls.
        unbinder.barKey = (View) finder.findRequiredView(source, R.id.bar_key, "method 'onClick'");
        unbinder.barKey.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.btnUnlock = (View) finder.findRequiredView(source, R.id.btn_unlock, "method 'onClick'");
        unbinder.btnUnlock.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.btnContinue = (View) finder.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
        unbinder.btnContinue.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.btnFilterOff = (View) finder.findRequiredView(source, R.id.btn_filter_off, "method 'onClick'");
        unbinder.btnFilterOff.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });

        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own InnerUnbinder subclass that clears
     * extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the eight click views; a null target marks the bindings as already
     * cleared.
     */
    protected static class InnerUnbinder<T extends BaseReaderActivity> implements Unbinder {
        private T target;

        View btnLike, btnComment, btnShare, btnEpList, barKey, btnUnlock, btnContinue, btnFilterOff;

        protected InnerUnbinder(T target) { this.target = target; }

        @Override
        public final void unbind() {
            // A second call throws because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The overridable unbind(T) runs while target is still set, so subclasses receive a
            // live instance.
            unbind(target);
            target = null;
        }

        /**
         * Clears every field bind set, and removes each listener so the views no longer hold
         * listeners that reference the activity.
         */
        protected void unbind(T target) {
            target.layoutToolbar = null;
            target.toolbar = null;

            target.bottomBar = null;
            target.pager = null;

            target.coachLayout = null;
            target.filterLayout = null;
            target.unlockLayout = null;

            target.loadingProgress = null;

            btnLike.setOnClickListener(null);
            btnComment.setOnClickListener(null);
            btnShare.setOnClickListener(null);
            btnEpList.setOnClickListener(null);
            barKey.setOnClickListener(null);
            btnUnlock.setOnClickListener(null);
            btnContinue.setOnClickListener(null);
            btnFilterOff.setOnClickListener(null);
        }
    }
}
