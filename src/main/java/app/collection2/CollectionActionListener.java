package app.collection2;

import androidx.recyclerview.widget.RecyclerView;

import app.series.ActionDirections;

/**
 * ActionDirections plus the list's attach hook (CollectionItemView calls it for each row attached).
 */
public interface CollectionActionListener extends ActionDirections {
    void onItemAttached(RecyclerView.ViewHolder holder);
}
