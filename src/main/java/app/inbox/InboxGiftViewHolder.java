/*
 * Base row holder that all inbox gift rows extend.
 */
package app.inbox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InboxGiftViewHolder extends RecyclerView.ViewHolder {
    public InboxGiftViewHolder(View itemView) {
        super(itemView);
    }
}
