/*
 * Base holder for list items. The constructor binds annotated view fields with ButterKnife and
 * keeps the item view's Context for subclasses, and each subclass renders its data in bind(Item).
 * Child views registered with this holder as their click listener reach onClick, which forwards to
 * the item click listener. The width helpers size a view from a screen width stored in shared
 * preferences and from column counts in integer resources.
 */
package com.lantania.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;

public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    private BaseItemClickListener listener;

    public ViewHolder(View itemView) {
        super(itemView);
        // Binding here, before subclass constructors continue, makes the annotated fields usable
        // inside those constructors.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public abstract void bind(Item item);

    public void setOnItemClickListener(BaseItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        // Clicks are dropped when no listener is set or the holder has no adapter position.
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemChildClick(this.itemView, view);
        }
    }

    protected int setupViewWidthByScreenSize(View view) {
        return setupViewWidthByScreenSize(view, getBaseListColumnNum());
    }

    protected int setupViewWidthByScreenSize(View view, int columnCount) {
        int width = getViewWidthPx(columnCount);
        // Changes the view's existing layout params, so the view must already have them.
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return width;
    }

    protected int setupViewWidthByScreenSize(View view, int columnCount, float rateHW) {
        int width = getViewWidthPx(columnCount);
        view.getLayoutParams().width = width;
        // The height is truncated: a width of 504 at rate 0.5 gives 252.
        view.getLayoutParams().height = (int) (width * rateHW);
        return width;
    }

    /**
     * Splits the stored screen width over columnCount columns, which must be at least 1. With width
     * 1080, side padding 48 and spacing 24 over 3 columns: 1080 minus 144 is 936, divided by 3
     * gives 312. Integer division truncates.
     */
    protected int getViewWidthPx(int columnCount) {
        // Reads the screen width from the preferences file named after the app; 0 is used if none
        // was stored.
        int screenWidth = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).getInt("screenWidth", 0);
        int paddingSide = 2 *context.getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
        int itemMinSpace = context.getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid);
        // There are columnCount minus 1 gaps between the columns.
        int totalSp = paddingSide + (columnCount -1) * itemMinSpace;
        return (screenWidth - totalSp) / columnCount;
    }

    protected Context getContext() {
        return context;
    }

    protected int getBaseListColumnNum() {
        return context.getResources().getInteger(R.integer.base_list_column_num);
    }

    protected int getBigItemListColumnNum() {
        return context.getResources().getInteger(R.integer.big_item_list_column_num);
    }
}
