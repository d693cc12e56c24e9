/*
 * Binds GetCoinDialog's views on top of the base fragment binder. It casts the body view to
 * GetCoinDialogInner and gives each of four coin item views a debounced click listener that calls
 * coinItemClicked. bind reuses the unbinder returned by super.bind, so the cast to InnerUnbinder
 * depends on the base bind returning the object made by createUnbinder here. The four item views
 * are kept on that unbinder so that unbind can detach their listeners after the base unbinding.
 */
package com.lantania.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;
import com.lantania.ui.dialog.inner.GetCoinDialogInner;

public class GetCoinDialog$$ViewBinder<T extends GetCoinDialog> extends BaseFragment$$ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        // findRequiredView throws when the id is missing from the layout, and the quoted
        // description goes into that error message, so a layout without body or any itemN fails at
        // bind time.
        target.body = finder.castView((View) finder.findRequiredView(source, R.id.body, "field 'body'"), R.id.body, "field 'body'", GetCoinDialogInner.class);
        View view;
        // Each item view is stored on the unbinder before its listener is set, because unbind
        // clears listeners through these fields; DebouncingOnClickListener drops extra clicks that
        // arrive before its debounce resets.
        view = finder.findRequiredView(source, R.id.item0, "method 'coinItemClicked'");
        unbinder.item0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.coinItemClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.item1, "method 'coinItemClicked'");
        unbinder.item1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.coinItemClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.item2, "method 'coinItemClicked'");
        unbinder.item2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.coinItemClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.item3, "method 'coinItemClicked'");
        unbinder.item3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.coinItemClicked(view);
            }
        });
        return unbinder;
    }

    @Override protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GetCoinDialog> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
        View item0;
        View item1;
        View item2;
        View item3;
        protected InnerUnbinder(final T target) {
            super(target);
        }

        /**
         * Base unbinding runs first, then body is nulled and the item listeners are removed, since
         * each anonymous listener holds a reference to the target dialog.
         */
        @Override protected void unbind(final T target) {
            super.unbind(target);
            target.body = null;

            item0.setOnClickListener(null);
            item1.setOnClickListener(null);
            item2.setOnClickListener(null);
            item3.setOnClickListener(null);
        }
    }
}
