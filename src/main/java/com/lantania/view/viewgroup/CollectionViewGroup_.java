/*
 * Subclass of CollectionViewGroup that inflates item_collection_recommend into itself and looks up
 * the text views, the root view and up to four image views by id. It then wires the root tap to
 * rootView() and calls afterViews so the card draws. The build factories call onFinishInflate
 * themselves, because a view made in code is not inflated from XML and would otherwise never be
 * bound. init_ runs from every constructor and creates collectionImages before any binding can
 * clear it.
 */
package com.lantania.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.model.Collection;

import java.util.ArrayList;

public final class CollectionViewGroup_
    extends CollectionViewGroup
    implements a_2, b_2
{

    /**
     * Set on the first onFinishInflate, so repeated calls inflate the layout into this view only
     * once.
     */
    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public CollectionViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public CollectionViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CollectionViewGroup_(Context context, Collection collection) {
        super(context, collection);
        init_();
    }

    public static CollectionViewGroup build(Context context, AttributeSet attrs) {
        CollectionViewGroup_ instance = new CollectionViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CollectionViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        CollectionViewGroup_ instance = new CollectionViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static CollectionViewGroup build(Context context, Collection collection) {
        CollectionViewGroup_ instance = new CollectionViewGroup_(context, collection);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Register with this view's notifier, then restore the previous one
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        // Created here rather than in onViewChanged, so the list exists before the first clear()
        // call.
        collectionImages = new ArrayList<ImageView>();
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_collection_recommend, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(a_2 hasViews) {
        // Cleared first so a second binding pass does not append the same image views again and
        // grow the list past four.
        collectionImages.clear();
        collectionDescription = ((TextView) hasViews.findViewById(R.id.collection_recommend_description));
        collectionCount = ((TextView) hasViews.findViewById(R.id.collection_recommend_count));
        rootView = hasViews.findViewById(R.id.root_view_layout);
        collectionTitleTextView = ((TextView) hasViews.findViewById(R.id.collection_recommend_title));
        
        // Each image view is added only when found, so a layout with fewer slots yields a shorter
        // list and updateView fills only those.
        ImageView imageView = (ImageView) hasViews.findViewById(R.id.collection_recommend_image_view);
        if (imageView != null) {
            collectionImages.add(imageView);
        }
        ImageView imageView2 = (ImageView) hasViews.findViewById(R.id.collection_recommend_image_view2);
        if (imageView2 != null) {
            collectionImages.add(imageView2);
        }
        ImageView imageView3 = (ImageView) hasViews.findViewById(R.id.collection_recommend_image_view3);
        if (imageView3 != null) {
            collectionImages.add(imageView3);
        }
        ImageView imageView4 = (ImageView) hasViews.findViewById(R.id.collection_recommend_image_view4);
        if (imageView4 != null) {
            collectionImages.add(imageView4);
        }
        
        if (rootView != null) {
            rootView.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    CollectionViewGroup_ .this.rootView();
                }

            });
        }
        // Last, because afterViews calls updateView, which uses every field set above.
        afterViews();
    }

}
