/*
 * A page of up to five ranking rows. bind() fills one row per item and numbers the rows across
 * pages. It also gives each row a click handler that logs a view event and passes the item and row
 * to the listener.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.analytics.EventValue;
import com.lantania.data.RankingType;
import com.lantania.data.model.Item;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;

import java.util.List;

public class RankingPage extends ConstraintLayout {

  @BindViews({R.id.row1, R.id.row2, R.id.row3, R.id.row4, R.id.row5}) List<RankingItemRow> rows;

  public RankingPage(Context context) {
    this(context, null);
  }

  public RankingPage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RankingPage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.layout_item_discover_ranking_child, this);

    ButterKnife.bind(this);

  }

  public void bind(int pageIndex, RankingType type, List items, BaseSubItemClickListener listener) {
    int order;
    // items must hold at most five entries, because rows has five and rows.get throws past that.
    // Rows beyond items.size() keep their earlier content.
    for (int i = 0; i < items.size(); i++) {
      order = i;
      RankingItemRow row = rows.get(order);
      Item item = (Item) items.get(order);
      // Ranks continue across pages: pageIndex 1 with i 2 gives 3 + 5 = 8.
      row.bind((order + 1) + (pageIndex * 5), type, item);
      row.setOnClickListener(view -> {
        if (listener != null) {
          // Page 0 is logged as "today" and any other page as "week". With a null listener, a
          // click does nothing at all.
          EventLogger.from(getContext()).logCreatorView(EventValue.TRENDING, pageIndex == 0 ? "today" : "week", item.getId());
          listener.onSubItemClick(item, row);
        }
      });
    }
  }
}
