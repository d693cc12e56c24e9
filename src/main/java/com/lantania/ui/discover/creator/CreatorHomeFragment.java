/*
 * Shows the creator discover home as one unpaged list. Once the view exists it asks the presenter
 * to load every section, and the items pushed back through addItem fill a DiscoverItemAdapter. The
 * first item hides the loading state, and clicks on the comic or novel creator rows open a
 * discover detail screen.
 */
package com.lantania.ui.discover.creator;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverItemAdapter;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.detail.BaseDiscoverFragment;
import com.lantania.util.TapasNavUtils;

public class CreatorHomeFragment extends BaseDiscoverFragment<CreatorHomePresenter> implements CreatorContract.View {

    public static CreatorHomeFragment newInstance() {
        return new CreatorHomeFragment();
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
        return new DiscoverItemAdapter(getTapasActivity());
    }

    @Override
    protected void onInject(@NonNull DiscoverComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().loadCreatorItems();
    }

    @Override
    public void addItem(Item item) {
        // Checked before the item is added, so only the first arrival hides the loading indicator.
        if (getAdapter().getItemCount() == 0)
            hideLoading();
        super.addItem(item);
    }

    @Override
    public void onItemChildClick(View sender, View view) {
        // The comic and novel rows each open discover detail with their own fixed id; other child
        // clicks are ignored.
        if (view.getId() == R.id.row_creators_comic)
            TapasNavUtils.from(getTapasActivity())
                    .toDiscoverDetail(410).move();
        else if (view.getId() == R.id.row_creators_novel)
            TapasNavUtils.from(getTapasActivity())
                    .toDiscoverDetail(411).move();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean hasPagination() {
        // No paging, matching the presenter's hasNext returning false.
        return false;
    }

    @Override
    protected String getBannerItemXref() {
        return "CRH_MB";
    }

}
