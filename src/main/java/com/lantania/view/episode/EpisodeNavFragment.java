/*
 * Shows the episodes of a series in a list so the user can jump to another one, handing the choice
 * back to the host activity as an activity result. afterViews sets up the loading mask, the sub
 * action bar and a list header. It then either loads the navigator list through episodeRestClient
 * or reuses a list loaded earlier. update attaches the adapter and scrolls near the current
 * episode. Picking a row returns RESULT_OK with an "episodeId" extra, and the title returns
 * RESULT_CANCELED.
 */
package com.lantania.view.episode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;

import com.c.a.LoadingLayout;
import com.lantania.R;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.EpisodeList;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.Series;
import com.lantania.custom.view.BaseFragment;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.custom.view.MaskLoadingLayout;
import com.lantania.rest.EpisodeRestClient;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.viewgroup.DummySpace_;
import com.lantania.view.viewgroup.EpisodeNavViewGroup;
import com.lantania.view.viewgroup.EpisodeNavViewGroup_;

import java.util.List;
import org.androidannotations.api.BackgroundExecutor;

public class EpisodeNavFragment extends BaseFragment {
  private static final String  BACKGROUND_ID = "EpisodeNavFragment";
  Series                       series;
  Episode                      episode;
  ListView                     listView;
  SubActionBarViewGroup        subActionBar;
  EpisodeRestClient            episodeRestClient;
  EpisodeNavAdapter            episodeNavAdapter;
  List<EpisodeList>            episodeNavigators;
  boolean                      supported;
  private LoadingLayout maskLoadingLayout;
  private ListView maskedListView;

  void afterViews() {
    // The list is wrapped again only when there is no mask yet or listView is a different
    // instance, such as after the view is recreated, so one list is never wrapped twice.
    if (maskLoadingLayout == null || maskedListView != listView) {
      maskLoadingLayout = MaskLoadingLayout.wrap(listView);
      maskedListView = listView;
    }
    maskLoadingLayout.showLoading();

    subActionBar.episodeNavMode(episode.getTitle(), series.getTitle(), new OnClickListener() {

      @Override
      public void onClick(View v) {
        // This custom code is kept apart from RESULT_CANCELED, which the title click uses.
        getActivity().setResult(9999);
        getActivity().onBackPressed();
      }
    });
    subActionBar.setTitleOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().onBackPressed();
      }
    });

    // Checking the header count lets afterViews run again without stacking dummy headers; the
    // header takes list position 0.
    if (listView.getHeaderViewsCount() == 0)
      listView.addHeaderView(DummySpace_.build(getActivity(), getResources().getDimensionPixelSize(R.dimen.dummy_episode_nav_list_view_header_height)));

    // The loaded list stays on the fragment instance, so a recreated view reuses it instead of
    // requesting it again.
    if (episodeNavigators == null) {
      requestGetEpisodeNav();
    } else {
      update();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // The second argument lets a task with this id that is already running be interrupted, not
    // just queued ones.
    BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
  }

  void requestGetEpisodeNav() {
    new DefaultPandaRequestCallback() {

      @Override
      protected void onServerAlertDialogOkCallback() {
        // On error there is nothing to show, so confirming the dialog leaves the screen.
        getActivity().onBackPressed();
      }

      @Override
      protected void onNetworkAlertDialogOkCallback() {
        getActivity().onBackPressed();
      }

      @Override
      public com.lantania.custom.model.Response onStart() {
        return episodeRestClient.getEpisodeNavigator(episode.getId());
      }

      @Override
      public void onSuccess(com.lantania.custom.model.Response result) {
        // supported is set before the adapter exists because each row view reads it when it is
        // built.
        supported = result.getData().isSupported();
        episodeNavigators = result.getData().getEpisodeNavigator();
        episodeNavAdapter = new EpisodeNavAdapter(getActivity(), result.getData(), episodeNavigators);
        update();
      }

    }.singleAlertDialog().start(this);

  }

  void update() {
    if (isAvailable()) {
      maskLoadingLayout.hideLoading();
      // The adapter is attached only once; later calls keep the existing one.
      if (listView.getAdapter() == null)
        listView.setAdapter(episodeNavAdapter);

      int position = findSameEpisodeId();

      // keep a few rows above the current episode visible when possible
      if (position > -1) {
        // For example, position 5 selects 2, while position 2 fails the check (2 - 3 < 0) and
        // selects 2 itself.
        if ((position - 3) > -1) {
          listView.setSelection(position - 3);
        } else {
          listView.setSelection(position);
        }
      }
    }
  }

  class EpisodeNavAdapter extends GenericBaseArrayAdapter<EpisodeList> {
    private List<EpisodeList> objects;

    /**
     * The list is kept here as well so findSameEpisodeId can index it; it is the same list object
     * as episodeNavigators.
     */
    public EpisodeNavAdapter(Context context, Data data, List objects) {
      super(context, data, objects);
      this.objects = objects;
    }

    public List<EpisodeList> getObjects() {
      return objects;
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent, final EpisodeList item) {
      View self = convertView;

      // A recycled row is refreshed with the new item; scene and supported are passed only when a
      // row is first built.
      if (self == null)
        self = EpisodeNavViewGroup_.build(getActivity(), item, episode.getScene(), supported);
      else
        ((EpisodeNavViewGroup) self).updateView(item);

      // The listener is attached again on every call because a recycled row now shows a different
      // item, and the listener captures that item.
      self.setOnClickListener(new OnClickListener() {

        @Override
        public void onClick(View v) {
          Intent i = new Intent();
          i.putExtra("episodeId", item.getId());
          getActivity().setResult(Activity.RESULT_OK, i);
          getActivity().onBackPressed();
        }

      });
      return self;
    }

  }

  /**
   * Scans the adapter's list in order and returns the index of the first item with the current
   * episode's id, or -1 if none matches or the list is empty. episodeNavAdapter is always set
   * here, because update only runs after onSuccess has built it.
   */
  private int findSameEpisodeId() {
    for (int i = 0; i < episodeNavAdapter.getObjects().size(); i++) {
      EpisodeList item = episodeNavAdapter.getObjects().get(i);
      if (item.getId() == episode.getId()) {
        return i;
      }
    }

    return -1;
  }
}
