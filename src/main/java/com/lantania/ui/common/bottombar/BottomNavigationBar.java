/*
 * Four-tab bottom bar. After inflation every bound item gets this view as its click listener.
 * Clicks and selectItem both go to setSelectedItem, which deactivates the previous item, activates
 * the new one, stores its id and reports its position in itemIds to the listener. updateBadge
 * forwards counts only to items whose badge is enabled.
 */
package com.lantania.ui.common.bottombar;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantania.R;

import java.util.Arrays;
import java.util.List;

public class BottomNavigationBar extends ConstraintLayout implements View.OnClickListener {

  public interface NavigationItemSelectedListener {
    void onBottomMenuItemSelected(int position);
  }

  @BindViews({R.id.menuHome, R.id.menuDiscover, R.id.menuLibrary, R.id.menuInbox}) List<BottomMenuItem> items;

  /**
   * Maps view ids to positions in the same order as items; indexOf returns -1 for an id not among
   * these four.
   */
  private List<Integer> itemIds = Arrays.asList(R.id.menuHome, R.id.menuDiscover, R.id.menuLibrary, R.id.menuInbox);
  /**
   * Starts at 0, which is none of the four generated ids, so the first selection always goes
   * through and finds no previous item to deactivate.
   */
  private int selectedItemId;
  private NavigationItemSelectedListener listener;

  public BottomNavigationBar(Context context) {
    this(context, null);
  }

  public BottomNavigationBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupLayout(context, attrs, defStyleAttr);
  }

  private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    inflate(context, R.layout.view_bottom_navigation, this);
    ViewCompat.setElevation(this, getResources().getDimension(R.dimen.default_elevation));
    ButterKnife.bind(this);

    for (BottomMenuItem item : items) {
      item.setOnClickListener(this);
    }
  }

  public void setItemSelectedListener(NavigationItemSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * position must be 0 to 3; List.get throws IndexOutOfBoundsException outside that range.
   */
  public void selectItem(int position) {
    BottomMenuItem item = items.get(position);
    if (item != null) {
      setSelectedItem(item);
    }
  }

  @Override
  public void onClick(View v) {
    setSelectedItem(v);
  }

  private void setSelectedItem(View v) {
    // Selecting the current item again does nothing, so the listener is not called twice for the
    // same tab.
    if (selectedItemId != v.getId()) {
      BottomMenuItem currentItem = ButterKnife.findById(this, selectedItemId);
      if (currentItem != null) currentItem.setActivated(false);
      BottomMenuItem selectedItem = ButterKnife.findById(this, v.getId());
      selectedItem.setActivated(true);
      selectedItemId = v.getId();
      // For example, a click on menuLibrary reports position 2.
      if (listener != null) listener.onBottomMenuItemSelected(itemIds.indexOf(v.getId()));
    }
  }

  /**
   * Same 0 to 3 range as selectItem; counts for items with the badge flag off are dropped here.
   */
  public void updateBadge(int position, int badgeNumber) {
    BottomMenuItem item = items.get(position);
    if (item != null && item.isBadgeOn()) {
      item.updateBadgeNumber(badgeNumber);
    }
  }
}
