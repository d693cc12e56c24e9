package com.lantania.ui.common.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;

import com.lantania.data.model.Item;
import com.lantania.ui.viewholder.ViewGroupHolder;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the item lists: holds the items, uses each item's layout resource as its view
 * type, binds holders with their item, and passes row clicks (rows set this adapter as their
 * click listener) and sub-item clicks to the listeners. Mode 1 is multi-select, where long presses
 * toggle rows in the selected array (keys are positions).
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private final SparseBooleanArray selectedArray = new SparseBooleanArray();
    private BaseItemClickListener itemClickListener;
    private BaseSubItemClickListener subItemListener;
    private int mode = 0;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof ViewGroupHolder) {
            ((ViewGroupHolder) holder).setSubItemClickListener(subItemListener);
        }
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The item's layout resource, which onCreateViewHolder inflates. */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getResource();
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<? extends Item> items) {
        this.items.clear();
        selectedArray.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<? extends Item> items) {
        if (items == null || items.isEmpty()) return;
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addItem(Item item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(int position, Item item) {
        items.add(position, item);
        shiftSelected(position, 1);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        items.remove(position);
        shiftSelected(position, -1);
        notifyItemRemoved(position);
    }

    /** Moves selected keys at or after this position by delta; a removal drops the removed key. */
    private void shiftSelected(int position, int delta) {
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int i = 0; i < selectedArray.size(); i++) {
            int key = selectedArray.keyAt(i);
            if (delta < 0 && key == position) continue;
            shifted.put(key >= position ? key + delta : key, selectedArray.valueAt(i));
        }
        selectedArray.clear();
        for (int i = 0; i < shifted.size(); i++) selectedArray.put(shifted.keyAt(i), shifted.valueAt(i));
    }

    public void clear() {
        items.clear();
        selectedArray.clear();
        notifyDataSetChanged();
    }

    /** The position of the item with this id, or -1. */
    public int findPositionById(long id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) return i;
        }
        return -1;
    }

    public BaseItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(BaseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSubItemListener(BaseSubItemClickListener subItemListener) {
        this.subItemListener = subItemListener;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        if (itemClickListener == null) return false;
        itemClickListener.onItemLongClick(view);
        return true;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Leaving multi-select drops the selection.
        if (mode == 0) clearSelected();
    }

    /** Toggles the row at this position in the selection. */
    public void setSelectedPosition(int position) {
        if (position < 0) return;
        if (selectedArray.get(position)) selectedArray.delete(position);
        else selectedArray.put(position, true);
        notifyItemChanged(position);
    }

    public boolean isSelected(int position) {
        return selectedArray.get(position);
    }

    public SparseBooleanArray getSelectedArray() {
        return selectedArray;
    }

    public int getMultiSelectedNum() {
        return selectedArray.size();
    }

    public void clearSelected() {
        selectedArray.clear();
        notifyDataSetChanged();
    }
}
