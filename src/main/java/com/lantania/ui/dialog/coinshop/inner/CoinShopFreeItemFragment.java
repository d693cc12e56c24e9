/*
 * Shows PurchaseItem entries in a two-column grid inside the base list fragment's layout.
 * newInstance stores the items as a parcelable list under "items", and onViewCreated reads them
 * back and hands them to setItems once the view exists. setupRecyclerView installs a
 * PurchaseItemAdapter whose view types are layout resource ids, and the span lookup maps those ids
 * to cell widths. The host can call updateWatchVideoItem to flip the special flag of the final
 * item in place.
 */
package com.lantania.ui.dialog.coinshop.inner;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.PurchaseItem;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.PurchaseItemAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CoinShopFreeItemFragment extends BaseListFragment {

    private RecyclerView.ItemDecoration itemSpacing;

    /**
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList or the cast
     * throws ClassCastException; the items reach the view only when onViewCreated reads the same
     * "items" key.
     */
    public static CoinShopFreeItemFragment newInstance(List<PurchaseItem> items){
        CoinShopFreeItemFragment ret = new CoinShopFreeItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", (ArrayList<PurchaseItem>)items);
        ret.setArguments(args);
        return ret;
    }

    public CoinShopFreeItemFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_free_coins;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView rv) {
        // A new adapter is created on each setup, and the span lookup below asks getAdapter for
        // view types at layout time, so it always reads the current adapter.
        setAdapter(new PurchaseItemAdapter(getTapasActivity()));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        // With two columns, a free-coin sub item takes one span (half a row) and a sponsored
        // campaign item takes both spans (a full row); view types are layout ids, so the cases
        // compare against R.layout constants.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getAdapter().getItemViewType(position);
                switch (type) {
                    case R.layout.item_free_coin_sub:
                        return 1;
                    case R.layout.item_sponsored_campaign:
                        return 2;
                    default:
                        return -1;
                }
            }});
        rv.setLayoutManager(gridLayoutManager);
        // The spacing is created once per fragment instance and removed before it is added, so
        // repeated setup does not stack it and a recreated view still receives it.
        if (itemSpacing == null) {
            itemSpacing = new GridItemSpacing(2, getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid), false);
        }
        rv.removeItemDecoration(itemSpacing);
        rv.addItemDecoration(itemSpacing);
        rv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance, and then no
        // items are set.
        if (getArguments() != null) {
            List<PurchaseItem> items = getArguments().getParcelableArrayList("items");
            setItems(items);
        }
    }

    /**
     * Looks only at the last adapter position: when that item has id 2 and its special flag equals
     * isActivate, the flag is inverted and only that row is rebound. For example,
     * updateWatchVideoItem(true) on a last item with id 2 and special true sets special to false;
     * a second identical call then changes nothing because the flag no longer matches.
     */
    public void updateWatchVideoItem(boolean isActivate){
        if (getAdapter() != null) {
            int lastPosition = getAdapter().getItemCount() - 1;
            PurchaseItem item = ((PurchaseItem) getAdapter().getItem(lastPosition));

            if(item.getId() == 2L && item.isSpecial() == isActivate){
                item.setSpecial(!isActivate);
                getAdapter().notifyItemChanged(lastPosition);
            }
        }
    }

    @Override
    public void onItemClick(View itemView) {
        int position = getRecyclerView().getChildAdapterPosition(itemView);
        PurchaseItem item = (PurchaseItem) getAdapter().getItem(position);
    }

    @Override
    public void onItemLongClick(View itemView) {
    }

    @Override
    public void onItemChildClick(View item, View childView) {
    }

    @Override
    public void onRetry() {

    }
}
