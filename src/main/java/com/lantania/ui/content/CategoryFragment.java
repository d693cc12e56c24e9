/*
 * Shows content categories in a two-column grid whose items are filled in by CategoryPresenter,
 * which is injected through a Dagger component built from the hosting activity. Once the view
 * exists the presenter is asked to load; it may first add fixed tiles and a header, then appends
 * genres from the API. Each item's layout id doubles as its view type, and that id decides both
 * how many columns the item spans and what a click does. Clicks are forwarded to ContentActivity,
 * with an extra view for the shared transition on Lollipop and later.
 */
package com.lantania.ui.content;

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
import com.lantania.data.model.Item;
import com.lantania.injection.fragment.CategoryComponent;
import com.lantania.injection.fragment.CategoryModule;
import com.lantania.injection.fragment.DaggerCategoryComponent;
import com.lantania.ui.adapter.CategoryAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.ui.common.recyclerview.VerticalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Category list in a two-column grid: lantania tiles sit side by side, while the header and genre
 * rows span the full width.
 */
public class CategoryFragment extends BaseListFragment<CategoryComponent, CategoryPresenter> {

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    /**
     * Combines the activity's application component with a CategoryModule that holds this
     * fragment, so the module can supply the fragment as the presenter's target.
     */
    @Override
    protected CategoryComponent getInitializeComponent() {
        return DaggerCategoryComponent.builder()
                .applicationComponent((getTapasActivity()).getAppComponent())
                .categoryModule(new CategoryModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull CategoryComponent component) {
        // Injection is where the presenter is supplied; getPresenter below depends on it.
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_list_edge;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    /**
     * Returns no screen name for this fragment.
     */
    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading only after the view exists, because the presenter shows loading and adds
        // items to this fragment's list.
        getPresenter().initCategoryData();
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Two spans per row; the lookup below gives each view type its width in spans.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Layout ids double as view types. Lantania tiles take one of the two columns;
                // header and genre rows take both.
                switch (getAdapter().getItemViewType(position)) {
                    case R.layout.item_category_lantania:
                        return 1;
                    case R.layout.item_category_header:
                    case R.layout.item_category_row:
                        return 2;
                    default:
                        // Any view type other than the three layouts falls through to -1.
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // The same side padding is applied to all four edges of the list.
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_item)));
        recyclerView.addItemDecoration(new GridItemSpacing(2, getResources().getDimensionPixelOffset(R.dimen.spacing_category_grid), false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        setAdapter(new CategoryAdapter(getContext()));
    }

    @Override
    public void onItemClick(View view) {
        int position = getRecyclerView().getChildAdapterPosition(view);
        switch (getAdapter().getItemViewType(position)) {
            case R.layout.item_category_row:
                // On Lollipop and later the row's background view is passed along as the view for
                // the transition; older versions use the overload without a view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((ContentActivity) getTapasActivity()).showCategoryDetail(ButterKnife.findById(view, R.id.background), (Genre) getAdapter().getItem(position));
                } else {
                    ((ContentActivity) getTapasActivity()).showCategoryDetail((Genre) getAdapter().getItem(position));
                }
                break;
            case R.layout.item_category_lantania:
                Item item = getAdapter().getItem(position);

                // copied so the adapter's own list is left untouched
                List<Item> seriesItems = new ArrayList<>(getAdapter().getItems().subList(3, getAdapter().getItemCount()));
                // adding 'ALL' items to first
                Genre all = new Genre();
                // The 'All' entry uses id 0 and a localized name.
                all.setId(0L);
                all.setName(getString(R.string.genre_all));
                seriesItems.add(0, all);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((ContentActivity) getTapasActivity()).showTapasCategoryDetail(view, item.getTitle(), seriesItems);
                } else {
                    ((ContentActivity) getTapasActivity()).showTapasCategoryDetail(item.getTitle(), seriesItems);
                }
                break;
            default:
                // do nothing
        }
    }

    /**
     * Child clicks and long clicks are deliberately left without behaviour on this screen.
     */
    @Override
    public void onItemChildClick(View view, View childView) {

    }

    @Override
    public void onItemLongClick(View view) {

    }
}
