/*
 * Turns inflated feed layouts into their generated binding classes. The static table maps nine
 * layout resource ids to the local numbers 1 to 9. b() switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * a() returns six mapper instances from other packages. For ids missing from the table b() returns
 * null, and c(), which handles arrays of views, returns null in every case after its tag check.
 */
package com.lantania.ui.feed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.feed.generated.LayoutRes;
import app.ui.feed.generated.binding.FeedFragmentBinding;
import app.ui.feed.generated.binding.FeedSettingsFragmentBinding;
import app.ui.feed.generated.binding.FeedSettingsMessageBinding;
import app.ui.feed.generated.binding.FeedSettingsScheduleBinding;
import app.ui.feed.generated.binding.TaggedEpisodeFragmentBinding;
import app.ui.feed.generated.binding.ItemFeedContentBinding;
import app.ui.feed.generated.binding.ItemFeedFooterBinding;
import app.ui.feed.generated.binding.ItemFeedHeaderBinding;
import app.ui.feed.generated.binding.SheetFeedWelcomeRootBinding;

import java.util.ArrayList;
import java.util.List;

import m0.l.d;
import m0.l.e;

public class DataBinderMapperImpl extends d {
    /**
     * The initial capacity of 9 matches the nine entries added in the static block. Keys are
     * layout resource ids, and values are the case labels used in b().
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        // These local numbers must stay in step with the switch cases in b(). Renumbering one side
        // alone would make valid views fail their tag check or fall through to the default branch.
        layoutIdMap.put(LayoutRes.fragment_feed, 1);
        layoutIdMap.put(LayoutRes.fragment_feed_settings, 2);
        layoutIdMap.put(LayoutRes.fragment_feed_settings_message, 3);
        layoutIdMap.put(LayoutRes.fragment_feed_settings_schedule, 4);
        layoutIdMap.put(LayoutRes.fragment_tagged_episode, 5);
        layoutIdMap.put(LayoutRes.item_feed_content, 6);
        layoutIdMap.put(LayoutRes.item_feed_footer, 7);
        layoutIdMap.put(LayoutRes.item_feed_header, 8);
        layoutIdMap.put(LayoutRes.sheet_feed_welcome, 9);
    }

    @Override
    public List<d> a() {
        // The capacity of 6 equals the number of mappers added below.
        List arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.glide.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.feed.menu.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.report.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding b(e dataBindingComponent, View view, int i) {
        // Lookups return 0 for unknown ids, which fails the positive test and sends control
        // straight to the null return.
        int localId = layoutIdMap.get(i);
        if (localId > 0) {
            Object tag = view.getTag();
            // A mapped layout must carry a tag, because the tag string both selects and validates
            // the binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from item_feed_header maps to 8. If its tag is
            // "layout/item_feed_header_0", an ItemFeedHeaderBinding is built; any other tag throws
            // an IllegalArgumentException that names the received tag.
            switch (localId) {
                case 1:
                    // equals is called on the string literal, so a tag that is not a String simply
                    // fails the comparison instead of causing a cast error.
                    if ("layout/fragment_feed_0".equals(tag)) {
                        return new FeedFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_feed_settings_0".equals(tag)) {
                        return new FeedSettingsFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_settings is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_feed_settings_message_0".equals(tag)) {
                        return new FeedSettingsMessageBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_settings_message is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_feed_settings_schedule_0".equals(tag)) {
                        return new FeedSettingsScheduleBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_settings_schedule is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_tagged_episode_0".equals(tag)) {
                        return new TaggedEpisodeFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tagged_episode is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_feed_content_0".equals(tag)) {
                        return new ItemFeedContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_content is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_feed_footer_0".equals(tag)) {
                        return new ItemFeedFooterBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_footer is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_feed_header_0".equals(tag)) {
                        return new ItemFeedHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_header is invalid. Received: " + tag);
                case 9:
                    if ("layout/sheet_feed_welcome_0".equals(tag)) {
                        return new SheetFeedWelcomeRootBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_feed_welcome is invalid. Received: " + tag);
                // This branch is reached only if the table holds a positive value other than 1 to
                // 9; control then falls to the null return.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e dataBindingComponent, View[] viewArr, int i) {
        // Null or empty arrays skip all checks. Otherwise only viewArr[0] is examined, and even a
        // tagged view of a mapped layout yields null.
        if (!(viewArr == null || viewArr.length == 0)) {
            if (layoutIdMap.get(i) > 0) {
                if (viewArr[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
}
