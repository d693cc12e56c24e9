/*
 * Base for holders that host a nested RecyclerView. It keeps a sub-item click listener for the
 * inner list and offers a setup routine that applies shared settings and attaches a start-gravity
 * snap helper. The one-argument form builds a horizontal LinearLayoutManager first.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;
import com.lantania.ui.common.recyclerview.GravitySnapHelper;

public abstract class ViewGroupHolder extends ViewHolder implements BaseItemClickListener {

  private BaseSubItemClickListener subItemClickListener;

  public ViewGroupHolder(View itemView) {
    super(itemView);
  }

  public BaseSubItemClickListener getSubItemClickListener() {
    return subItemClickListener;
  }

  public void setSubItemClickListener(BaseSubItemClickListener subItemClickListener) {
    this.subItemClickListener = subItemClickListener;
  }

  protected void setupInnerRecyclerViewDefaultSettings(RecyclerView recyclerView,
                                                    RecyclerView.LayoutManager layoutManager) {

    recyclerView.setLayoutManager(layoutManager);
    // The inner list does not take part in nested scrolling with its parent.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(true);
    // Keeps up to 10 off-screen item views before handing them to the recycled pool.
    recyclerView.setItemViewCacheSize(10);
    recyclerView.setDrawingCacheEnabled(true);
    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
    snapHelper.attachToRecyclerView(recyclerView);
  }

  protected void setupInnerRecyclerViewDefaultSettings(RecyclerView recyclerView) {
    LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    // Prefetches two more items than the base column count, so with 3 columns, 5 items are
    // prefetched.
    lm.setInitialPrefetchItemCount(getContext().getResources().getInteger(R.integer.base_list_column_num)+2);
    setupInnerRecyclerViewDefaultSettings(recyclerView,lm);
  }
}
