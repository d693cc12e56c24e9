/*
 * Shows inbox messages and tracks which rows are selected through the base adapter's selected
 * array, whose keys are positions. Binding redraws each message's selected state, reading marks a
 * message viewed, and removal works either by id or by a list of messages.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Message;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.MessageVH;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InboxAdapter extends BaseRecyclerViewAdapter {

    public InboxAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType){
            case R.layout.item_inbox_msg:
                view.setOnClickListener(this);
                // Message rows take both click and long-click events, and both are handled by this
                // adapter.
                view.setOnLongClickListener(this);
                return new MessageVH(view);
            default:
                throw new IllegalArgumentException("Unknown viewType : "+viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Selection is reapplied on every bind, since holders are recycled and would otherwise
        // keep another row's state.
        if(holder instanceof MessageVH){
            ((MessageVH)holder).setSelected(isSelected(position));
        }
    }

    public void readMessage(int position) {
        ((Message)getItem(position)).setViewed(true);
        notifyItemChanged(position);
    }

    public List<Message> getSelectedMessages() {
        List<Message> selectedList = new ArrayList<>(getSelectedArray().size());

        for(int i=0; i<getSelectedArray().size(); i++){
            // Each key of the selected array is read as a position, so the result follows the
            // array's key order.
            selectedList.add((Message)getItem(getSelectedArray().keyAt(i)));
        }
        return selectedList;
    }

    public void removeMessage(long messageId) {
        // Removes only the first message with the given id, through the base removeItem; an
        // unknown id leaves the list unchanged.
        for(int i=0; i<getItemCount(); i++){
            if(((Message)getItem(i)).getId() == messageId) {
                removeItem(i);
                return;
            }
        }
    }

    public void removeMessages(List<Message> messages) {
        // removeAll matches by Message.equals, so messages absent from the list are ignored.
        getItems().removeAll(messages);
        // The selection is cleared because its keys are positions, which no longer point at the
        // same messages once items are removed.
        getSelectedArray().clear();
        notifyDataSetChanged();
    }
}
