/*
 * Lists purchasable coin items in a two-column grid and starts a purchase through the parent
 * CoinShopDialog when a still-valid item is tapped. newInstance stores the items under "items",
 * and onViewCreated reads them back, gives each a layout resource by offer type and passes them to
 * setItems. Those layout ids serve as adapter view types, which the span lookup turns into
 * half-row or full-row cells. onDestroy clears the adapter's subscriptions before the fragment is
 * torn down.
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
import com.lantania.ui.dialog.CoinShopDialog;
import com.lantania.util.TapasUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CoinShopPurchaseItemFragment extends BaseListFragment {

    private RecyclerView.ItemDecoration itemSpacing;

    /**
     * Callers must pass an ArrayList, since the list is cast to one before it is put in the
     * Bundle.
     */
    public static CoinShopPurchaseItemFragment newInstance(List<PurchaseItem> items){
        CoinShopPurchaseItemFragment ret = new CoinShopPurchaseItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", (ArrayList<PurchaseItem>)items);
        ret.setArguments(args);
        return ret;
    }

    public CoinShopPurchaseItemFragment() {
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
        setAdapter(new PurchaseItemAdapter(getTapasActivity()));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        // Basic items take one of the two spans and special items take both, matching the
        // resources assigned in onViewCreated.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getAdapter().getItemViewType(position);
                switch (type) {
                    case R.layout.item_purchase_item_basic:
                        return 1;
                    case R.layout.item_purchase_item_special:
                        return 2;
                    default:
                        return -1;
                }
            }});
        rv.setLayoutManager(gridLayoutManager);
        // GridItemSpacing is given the same column count, 2, as the layout manager, so spacing
        // lines up with the grid.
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
        if (getArguments() != null) {
            List<PurchaseItem> items = getArguments().getParcelableArrayList("items");

             // Offer type "NONE" maps to the basic layout and any other value to the special
             // layout; getOfferType must not return null, since equals is called on it.
             for(PurchaseItem item : items){
                 item.setResource(item.getOfferType().equals("NONE") ? R.layout.item_purchase_item_basic : R.layout.item_purchase_item_special);
            }
            setItems(items);

        }

    }

    @Override
    public void onDestroy() {
        // Adapter subscriptions are cleared before the base class's onDestroy runs; if there is no
        // adapter, nothing is cleared.
        stopTimeLimitTimer();
        super.onDestroy();
    }

    private void stopTimeLimitTimer(){
        if (getAdapter() != null) {
            ((PurchaseItemAdapter)getAdapter()).clearSubscriptions();
        }
    }

    @Override
    public void onItemClick(View itemView) {
        int position = getRecyclerView().getChildAdapterPosition(itemView);
        PurchaseItem item = (PurchaseItem)getAdapter().getItem(position);

        // A valid item first sends the purchase event and then starts the purchase, both on the
        // parent fragment, which must be a CoinShopDialog or the cast throws; an invalid item only
        // shows the offer-invalid toast.
        if(checkPurchaseItemInvalidate(item)){
            // 결제가능
            ((CoinShopDialog)getParentFragment()).sendPurchaseEvent(item.getProductId());
            ((CoinShopDialog)getParentFragment()).initTapasPurchase(item);
        }else{
            // 결제 불가능
            getTapasActivity().showToast(R.string.error_offer_invalid);
        }
    }

    /**
     * Returns true for offer type "NONE", for a missing closing date, and for offers whose elapsed
     * time to the closing date is positive; zero or negative returns false. A NullPointerException
     * raised anywhere in these checks, such as from a null offer type, is caught and treated as
     * not purchasable.
     */
    private boolean checkPurchaseItemInvalidate(PurchaseItem item){
        try {
            if (item.getOfferType().equals("NONE") || item.getOfferClosingDate() == null) {
                return true;
            } else if (TapasUtils.getElapsedTime(item.getOfferClosingDate()) > 0) {
                return true;
            } else {
                return false;
            }
        }catch (NullPointerException e1){
            return false;
        }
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
