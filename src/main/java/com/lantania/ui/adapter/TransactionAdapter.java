/*
 * Maps the layout ids used as view types to the holders of a coin transaction list: a loading row,
 * a header, transaction entries and history entries. No row is given the click listener, and any
 * other layout id throws after inflating.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.CoinHeaderVH;
import com.lantania.ui.viewholder.CoinHistoryVH;
import com.lantania.ui.viewholder.CoinTransactionVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.ViewHolder;

public class TransactionAdapter extends BaseRecyclerViewAdapter {

    public TransactionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout resource, so it is inflated before the switch decides
        // the holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_loading:
                return new LoadingVH(v);
            case R.layout.item_transaction_header:
                return new CoinHeaderVH(v);
            case R.layout.item_coin_transaction:
                return new CoinTransactionVH(v);
            case R.layout.item_coin_history:
                return new CoinHistoryVH(v);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }
}
