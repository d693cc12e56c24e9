/*
 * Shows a paged list of creators for the content type given at creation. The type travels in the
 * arguments bundle, is read in onCreate and is passed to the presenter's first-page load once the
 * view exists. Creator clicks are logged with a comic or novel label before the base handling
 * runs.
 */
package com.lantania.ui.discover.creator;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.analytics.EventLogger;
import com.lantania.data.model.CreatorItem;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverDetailAdapter;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.detail.BaseDiscoverFragment;
import com.lantania.util.TapasUtils;

public class CreatorItemListFragment extends
        BaseDiscoverFragment<CreatorItemListPresenter> implements CreatorItemListContract.View {

    private String type;

    /**
     * Stores the type under the arguments key type so it is restored with the fragment; onCreate
     * reads the same key.
     */
    public static CreatorItemListFragment newInstance(String type) {
        CreatorItemListFragment fragment = new CreatorItemListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            type = getArguments().getString("type");
    }

    @Override
    protected DiscoverComponent getInitializeComponent() {
        return DaggerDiscoverComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .discoverModule(new DiscoverModule(this))
                .build();
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        return new DiscoverDetailAdapter(getTapasActivity());
    }

    @Override
    protected void onInject(@NonNull DiscoverComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts at offset 0 with sort offset 0; type is null if the fragment was built without
        // arguments.
        getPresenter().loadFirstPage(0, type, 0);
    }

    @Override
    protected void onCreatorItemClicked(CreatorItem creator) {
        // novel_creator for book content, comic_creator otherwise; the event also carries the
        // presenter's filter type and the creator id.
        String seriesType = TapasUtils.isBookContent(type) ? "novel_creator" : "comic_creator";
        EventLogger.from(getContext())
                .logCreatorView(seriesType, getPresenter().getFilterType(), creator.getId());
        super.onCreatorItemClicked(creator);
    }

    @Override
    protected boolean hasPagination() {
        // Paged, unlike the creator home.
        return true;
    }

    @Override
    public void onItemChildClick(View sender, View view) {

    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
