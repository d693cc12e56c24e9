/*
 * Subclass that fills the fragment's fields from its arguments and collaborators, inflates its
 * layout, binds listView and subActionBar, and then calls afterViews. It moves
 * requestGetEpisodeNav and _requestGetSuccess onto BackgroundExecutor, and update and
 * retryHoldingRequest onto the main thread. Instances come from builder(), whose episode and
 * series arguments are read back in onCreate before the base class's onCreate runs.
 */
package com.lantania.view.episode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.R;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Series;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.EpisodeRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.actionbar.SubActionBarViewGroup;

public final class EpisodeNavFragment_ extends EpisodeNavFragment implements a_2, b_2 {

  /**
   * These keys match the literals used by the builder and by injectFragmentArguments_.
   */
  public static final String EPISODE_ARG = "episode";

  public static final String SERIES_ARG = "series";
  private final c_2 onViewChangedNotifier_ = new c_2();
  private View contentView_;
  /**
   * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls them.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so arguments and clients are set by the time the base
    // class's onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    c_2.a(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
    pref = new SharedPreference_(getActivity());
    c_2.a((b_2) this);
    injectFragmentArguments_();
    inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    testRestClient = new TestRestClient_(getActivity());
    episodeRestClient = new EpisodeRestClient_(getActivity());
    mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
    readingListManager = ReadingListManager_.getInstance_(getActivity());
    _afterInject();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated only when the base class supplies no view of its own.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_episode_nav, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.a((a_2) this);
  }

  @Override
  public void onDestroyView() {
    // Clearing the view makes findViewById return null after the view is destroyed.
    contentView_ = null;
    super.onDestroyView();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, EpisodeNavFragment> {

    public FragmentBuilder_ episode(Episode episode) {
      args.putParcelable("episode", episode);
      return this;
    }

    public FragmentBuilder_ series(Series series) {
      args.putParcelable("series", series);
      return this;
    }

    @Override
    public EpisodeNavFragment build() {
      EpisodeNavFragment_ fragment_ = new EpisodeNavFragment_();
      // Arguments are set on a new EpisodeNavFragment_, so build always returns this subclass.
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    // Missing arguments or keys leave series or episode null, yet afterViews dereferences both, so
    // the builder must supply each.
    if (args != null) {
      if (args.containsKey("series")) {
        series = args.getParcelable("series");
      }
      if (args.containsKey("episode")) {
        episode = args.getParcelable("episode");
      }
    }
  }

  @Override
  public void onViewChanged(a_2 hasViews) {
    // Both views are looked up before afterViews, which uses them at once.
    listView = (ListView) hasViews.findViewById(R.id.listview);
    subActionBar = (SubActionBarViewGroup) hasViews.findViewById(R.id.sub_action_bar);
    afterViews();
  }

  @Override
  public View findViewById(int id) {
    return contentView_ == null ? null : contentView_.findViewById(id);
  }

  @Override
  public void requestGetEpisodeNav() {
    // The task id equals the parent's BACKGROUND_ID, so onStop's cancelAll stops a pending or
    // running load; any throwable goes to the default uncaught exception handler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("EpisodeNavFragment", 0, "") {

      @Override
      public void execute() {
        try {
          EpisodeNavFragment_.super.requestGetEpisodeNav();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  @Override
  public void _requestGetSuccess() {
    // This task has an empty id, so onStop's cancelAll for BACKGROUND_ID does not cancel it.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

      @Override
      public void execute() {
        try {
          EpisodeNavFragment_.super._requestGetSuccess();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  @Override
  public void update() {
    // Posting keeps ListView work on the UI thread even when update is called from the background
    // request's onSuccess.
    handler_.post(new Runnable() {

      @Override
      public void run() {
        EpisodeNavFragment_.super.update();
      }
    });
  }

  @Override
  public void retryHoldingRequest() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        EpisodeNavFragment_.super.retryHoldingRequest();
      }
    });
  }
}
