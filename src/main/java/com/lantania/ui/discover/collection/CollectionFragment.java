/*
 * Shows a paged list of collections and opens the one the user taps. The collection type arrives
 * as the "type" fragment argument and is read in onCreate. It falls back to "ALL" in onViewCreated
 * and is then handed to the presenter, so loading starts only once the view exists. A tap is
 * traced from the tapped row's adapter position to its Collection, which is then opened, with a
 * shared-element transition on Lollipop and later.
 */
package com.lantania.ui.discover.collection;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Collection;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverCollectionItemAdapter;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.detail.BaseDiscoverFragment;
import com.lantania.util.TapasNavUtils;

public class CollectionFragment extends BaseDiscoverFragment<CollectionPresenter>
    implements CollectionContract.View {

  /**
   * Null until onCreate finds arguments; onViewCreated replaces a null or empty value with "ALL"
   * before loading.
   */
  private String type;

  /**
   * No arguments are set, so type stays null and the list loads with "ALL".
   */
  public static CollectionFragment newInstance() {
    return new CollectionFragment();
  }

  public static CollectionFragment newInstance(String type) {
    CollectionFragment fragment = new CollectionFragment();
    Bundle args = new Bundle();
    args.putString("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
    return new DiscoverCollectionItemAdapter(getTapasActivity());
  }

  @Override protected DiscoverComponent getInitializeComponent() {
    return DaggerDiscoverComponent.builder()
        .applicationComponent(getTapasActivity().getAppComponent())
        .discoverModule(new DiscoverModule(this))
        .build();
  }

  @Override protected void onInject(@NonNull DiscoverComponent component) {
    component.inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      type = getArguments().getString("type");
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (type == null || type.isEmpty()) {
      type = "ALL";
    }
    // Id and day are both 0; the presenter stores day as its since value, and 0 lets the first
    // response supply the server's timestamp.
    getPresenter().loadFirstPage(0, type, 0);
  }

  @Override public void onItemClick(View v) {
    // Maps the tapped row view back to its adapter position to fetch the item; a null item makes
    // the tap do nothing.
    int adapterPosition = getRecyclerView().getChildAdapterPosition(v);
    Collection collection = (Collection) getAdapter().getItem(adapterPosition);
    if (collection != null) {
      TapasNavUtils nav = TapasNavUtils.from(getTapasActivity())
          .toCollection(collection, "COL_IDX");

      // Shared-element transitions need Lollipop, so older versions navigate without one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // A visible cover image becomes the shared element; otherwise the first image inside the
        // collection image group is used, with a plain move when that group is absent.
        if (ButterKnife.findById(v, R.id.img_cover).getVisibility() == View.VISIBLE) {
          nav.moveScene("Collection:background",
              ButterKnife.findById(v, R.id.img_cover));
        } else {
          View sharedView = ButterKnife.findById(v, R.id.img_collection);
          if (sharedView != null) {
            nav.moveScene("Collection:background",
                ButterKnife.findById(sharedView, R.id.img1));
          } else {
            nav.move();
          }
        }
      } else {
        nav.move();
      }
    }
  }

  @Override public void onItemChildClick(View v, View sharedView) {

  }

  @Override protected String getScreenName() {
    return null;
  }

  /**
   * Turns on paging in the base fragment; whether more pages exist is answered by the presenter's
   * hasNext.
   */
  @Override protected boolean hasPagination() {
    return true;
  }

}
