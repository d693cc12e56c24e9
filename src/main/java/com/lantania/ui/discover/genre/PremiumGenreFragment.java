/*
 * Displays genres in a two-column grid and opens a genre's detail screen when one is tapped. The
 * "code" argument is a string resource id. getInitializeComponent resolves it and passes the text
 * to GenreModule, which gives it to PremiumGenrePresenter as its location. onViewCreated and
 * onRetry both call loadGenres, and the presenter adds the results through the list view contract.
 */
package com.lantania.ui.discover.genre;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.injection.fragment.DaggerGenreComponent;
import com.lantania.injection.fragment.GenreComponent;
import com.lantania.injection.fragment.GenreModule;
import com.lantania.ui.adapter.GenreAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.CategoryItemSpacing;
import com.lantania.ui.common.recyclerview.VerticalSpacingItemDecoration;
import com.lantania.util.TapasNavUtils;

public class PremiumGenreFragment extends BaseListFragment
        <GenreComponent, PremiumGenrePresenter> implements PremiumGenreContract.View {

    @Override public void onRetry() {
        getPresenter().loadGenres();
    }
    @Override public void onItemLongClick(View v) { }
    @Override public void onItemChildClick(View v, View target) { }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_base_list_edge;
    }

    @Override
    protected GenreComponent getInitializeComponent() {
        if(getArguments() == null) throw new IllegalArgumentException("Arguments are missing!");
        int codeRes = getArguments().getInt("code");
        return DaggerGenreComponent
                .builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .genreModule(new GenreModule(this, getString(codeRes)))
                .build();
    }

    @Override
    protected void onInject(@NonNull GenreComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Two spans: header and row items take the full width, and item_category_lantania items
        // take one column each.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        // The lookup asks the adapter for the view type at layout time, so it always matches the
        // adapter set at the end of this method.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (getAdapter().getItemViewType(position)) {
                    case R.layout.item_category_header: return 2;
                    case R.layout.item_category_row: return 2;
                    case R.layout.item_category_lantania: return 1;
                    default: return -1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        int padding = getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
        recyclerView.setPadding(padding, padding, padding, padding);
        // Adds vertical spacing between rows. CategoryItemSpacing then spaces the columns for 2
        // spans, matching the layout manager.
        recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_item)));
        recyclerView.addItemDecoration(new CategoryItemSpacing(2, getResources().getDimensionPixelOffset(R.dimen.spacing_category_grid), false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is set after the layout manager and decorations are in place.
        setAdapter(new GenreAdapter(getContext()));
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().loadGenres();
    }

    @Override
    public void onItemClick(View v) {
        // The position comes from the tapped child view, and the cast relies on that item being a
        // Genre.
        int position = getRecyclerView().getChildAdapterPosition(v);
        Genre selected = (Genre) getAdapter().getItem(position);
        TapasNavUtils navUtils = TapasNavUtils
                .from(getTapasActivity())
                .toGenre(selected, selected.isBooks() ? "books" : "comics");
        // Shared-element transitions exist from Lollipop on. There, the tapped item's background
        // view is shared under "GenreDetailActivity:background"; older devices get a plain
        // navigation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navUtils.moveScene("GenreDetailActivity:background", ButterKnife.findById(v, R.id.background));
        } else {
            navUtils.move();
        }
    }

    @Override protected int getRecyclerViewResId() { return R.id.recycler_view; }
    @Override protected String getScreenName() { return null; }

    /**
     * code must be a string resource id, because getInitializeComponent passes it to getString.
     */
    public static PremiumGenreFragment newInstance(int code) {
        PremiumGenreFragment fragment = new PremiumGenreFragment();
        Bundle args = new Bundle();
        args.putInt("code", code);
        fragment.setArguments(args);
        return fragment;
    }
}
