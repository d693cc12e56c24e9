/*
 * Screen listing the series of one genre, sorted by the label picked in a spinner. It takes the
 * Genre from its launch intent or saved state and hands it to CategoryDetailPresenter, which calls
 * back setupHeader to fill the toolbar and header. A spinner change clears the list and makes the
 * presenter reload page 1, and a next-page request goes out only while the presenter reports more.
 * A shared-element transition named "CategoryActivity:background" links the launching view to the
 * header background.
 */
package com.lantania.ui.category;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.injection.activity.CategoryDetailActivityComponent;
import com.lantania.injection.activity.CategoryDetailActivityModule;
import com.lantania.injection.activity.DaggerCategoryDetailActivityComponent;
import com.lantania.ui.adapter.GenreDetailSpinnerAdapter;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.BasePaginationListActivity;

public class CategoryDetailActivity extends BaseCategoryActivity<CategoryDetailActivityComponent, CategoryDetailPresenter> implements CategoryDetailView {

    /**
     * The view passed in becomes the shared element, and setupHeader gives the header background
     * the same transition name so the two can be matched.
     */
    public static void launch(BaseActivity activity, View view, Genre genre) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                view, "CategoryActivity:background");
        Intent i = new Intent(activity, CategoryDetailActivity.class);
        i.putExtra("genre", genre);
        ActivityCompat.startActivity(activity, i, options.toBundle());
    }

    @Override
    protected void onLoadNextPage(int page) {
        // hasNextPage reflects the last response, so no request goes past the final page; the
        // selected spinner label is sent as the sort type.
        if(getPresenter().hasNextPage())
            getPresenter().loadMore(spinner.getSelectedItem().toString(), page);
    }

    @Override
    protected CategoryDetailActivityComponent getInitializeComponent() {
        return DaggerCategoryDetailActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .categoryDetailActivityModule(new CategoryDetailActivityModule(this))
                .build();
    }

    @Override
    protected SpinnerAdapter getSpinnerAdapter() {
        // The presenter maps these labels to API sort values, so each must be "Fresh", "Popular"
        // or "Name", or loading throws.
        return new GenreDetailSpinnerAdapter(this, R.layout.item_spinner_genre_detail, getResources().getStringArray(R.array.spinner_genre_detail));
    }

    @Override
    protected AdapterView.OnItemSelectedListener getSpinnerItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clear exist items
                if(getAdapter().getItemCount() > 0) {
                    // Scroll listeners are dropped along with the old items, before initPagination
                    // prepares paging again for the new sort.
                    getRecyclerView().clearOnScrollListeners();
                    getAdapter().clear();
                }
                initPagination();
                // The sort type must be set before resetSortType, which reads it to request page
                // 1; in the other order the previous label, or null on the first selection, would
                // be sent.
                getPresenter().setCurrentSortType((String) spinner.getAdapter().getItem(position));
                getPresenter().resetSortType();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Genre genre = null;
        // Only a fresh start reads the intent; on recreation the genre comes back in
        // onRestoreInstanceState, which Android calls after onCreate.
        if (savedInstanceState == null) {
            if(getIntent() != null) {
                genre = getIntent().getParcelableExtra("genre");
                getPresenter().initGenre(genre);
                setupCategorySpecificLayout();
            }
        } else {
            setupCategorySpecificLayout();
        }
    }

    @Override
    protected void onInject(@NonNull CategoryDetailActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Genre genre = null;
        if (savedInstanceState != null) {
            // Reads the key written by the presenter's onSaveInstanceState; initGenre also refills
            // the header.
            genre = savedInstanceState.getParcelable("genre");
            getPresenter().initGenre(genre);
        }
    }

    @Override
    public void setupHeader(Genre genre) {
        setToolbarTitle(genre.getName());

        // From Lollipop on, the enter transition waits until the artwork has loaded or failed, so
        // the shared element lands on the final image. Both Glide callbacks resume it, so the
        // screen never stays postponed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityCompat.postponeEnterTransition(this);
            ViewCompat.setTransitionName(header.getBackgroundView(), "CategoryActivity:background");
            Glide.with(getApplicationContext())
                    .load(genre.getArtworkUrl())
                    .placeholder(R.color.tapas_fog)
                    .error(R.color.tapas_pewter)
                    .dontAnimate()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ActivityCompat.startPostponedEnterTransition(CategoryDetailActivity.this);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            header.getBackgroundView().setImageDrawable(resource);
                            ActivityCompat.startPostponedEnterTransition(CategoryDetailActivity.this);
                        }
                    });
        } else {
            // Older versions skip the transition and pass the artwork URL straight to the header.
            header.setBackground(genre.getArtworkUrl());
        }
        header.setTitle(genre.getName());
        header.setDescription(genre.getDescription());
    }
}
