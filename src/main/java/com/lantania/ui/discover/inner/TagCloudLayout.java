/*
 * Lays out tag chips in wrapped rows. setTagItems measures each chip and packs it into the current
 * row while it fits, then passes each full row to bindTagItemRow. That method adds the chips and
 * constrains each one after its left neighbour and below the previous row's first chip. topId,
 * rowWidth and the shared ConstraintSet carry state between rows, so rows must be bound in order.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.TagItem;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagCloudLayout extends ConstraintLayout {

  private int screenWidth = 0;
  private int rowWidth = 0;
  private int sideSpacing = 0;
  private int rowSpacing = 0;
  private int topId = 0; // The id of the first (top) view of previous row
  private ConstraintSet set = new ConstraintSet();

  public TagCloudLayout(Context context) {
    this(context, null);
  }

  public TagCloudLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    sideSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_item_layout_tag_cloud);
    rowSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_row_layout_tag_cloud);
    // The usable width is the display width minus the side padding on both sides, not this view's
    // measured width.
    screenWidth = context.getResources().getDisplayMetrics().widthPixels - (2 * context.getResources().getDimensionPixelSize(R.dimen.padding_activity_side));
    rowWidth = screenWidth;
    set.clone(this);
  }

  public void setTagItems(String xref, List<TagItem> tagList, BaseSubItemClickListener listener) {
    List<View> rowView = new ArrayList<>();
    // Reset so that the first row attaches to the parent's top.
    topId = 0;
    rowWidth = screenWidth;

    for (int i = 0; i < tagList.size(); i++) {
      TagItem tag = tagList.get(i);
      tag.setXref(xref);
      TagItemView tagView = new TagItemView(getContext());
      // bindTagItemRow anchors neighbours by these ids, so each tag's id must be distinct.
      tagView.setId((int) (tag.getId() + 1000));
      // Text is bound before getViewWidth, which measures the current text.
      tagView.bindText(tag.getName());
      tagView.setOnClickListener((view) -> {
        if (listener != null) {
          listener.onSubItemClick(tag, tagView);
        }
      });

      int viewWidth = tagView.getViewWidth();
      // With screenWidth 1000 and sideSpacing 10, chips of 400, 400 and 300 take 400 (600 left)
      // and then 410 (190 left). 310 does not fit, so the first two are bound and the third starts
      // a row with 700 left. Because the test is strict, an exact fit also wraps.
      int viewSpace = rowView.size() == 0 ? viewWidth : viewWidth + sideSpacing; // rowWidth shouldn't decrease sideSpacing for the first item in the row.
      if (rowWidth > viewSpace) {
        rowView.add(tagView);
        rowWidth = rowWidth - viewSpace;
      } else {
        bindTagItemRow(rowView);
        rowView.clear();
        rowView.add(tagView);
        rowWidth = screenWidth - viewWidth;
      }
    }

    if (rowView.size() > 0) {
      bindTagItemRow(rowView);
      rowView.clear();
    }
  }

  private void bindTagItemRow(List<View> viewList) {
    // An empty list, as when the first chip is already wider than the row, binds nothing.
    if (!viewList.isEmpty()) {

      int lastViewId = 0; // The id of the left sibling view in this row
      for (int i = 0; i < viewList.size(); i++) {
        View view = viewList.get(i);
        addView(view);
        set.constrainWidth(view.getId(), ConstraintSet.WRAP_CONTENT); //Set the size after getting view's width
        set.constrainHeight(view.getId(), ConstraintSet.WRAP_CONTENT);
        // With topId 0 the chip attaches to the parent's top with no margin. Otherwise it attaches
        // to the bottom of the previous row's first chip plus rowSpacing.
        set.connect(view.getId(), ConstraintSet.TOP, topId, topId == 0 ? ConstraintSet.TOP : ConstraintSet.BOTTOM, topId == 0 ? 0 : rowSpacing);
        set.connect(view.getId(), ConstraintSet.START, lastViewId, lastViewId == 0 ? ConstraintSet.START : ConstraintSet.END, lastViewId == 0 ? 0 : sideSpacing);
        set.applyTo(this);
        lastViewId = view.getId();
      }
      // The next row hangs below this row's first chip.
      topId = viewList.get(0).getId();
    }
  }
}
