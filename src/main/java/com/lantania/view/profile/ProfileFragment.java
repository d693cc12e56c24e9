/*
 * Shows one user's profile as a single list with a header added once, whose adapter is swapped
 * between three tabs: series, reading list and posts. afterViews shows a loading overlay and
 * fetches the user, and that request's success selects the post tab. changeTab then either fetches
 * page 1 of the series or reading list, or reuses the adapter it already built, and update() does
 * all rendering from the stored responses. Paging requests append to the existing adapters.
 * Background tasks under BACKGROUND_ID are cancelled on a tab switch and in onStop. A scroll
 * listener switches the sub action bar into profile mode for other users and asks the post web
 * view group to load more.
 */
package com.lantania.view.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.a.YoYo;
import com.c.a.LoadingLayout;
import com.etiennelawlor.quickreturn.library.views.NotifyingListView;
import com.lantania.R;
import com.lantania.custom.Logger;
import com.lantania.custom.animation.FadeInDownAnimator;
import com.lantania.custom.animation.FadeOutDownAnimator;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.listener.ProfileNotifyingListViewOnScrollListener;
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.ReadingList;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Series;
import com.lantania.custom.model.User;
import com.lantania.custom.model.enums.ProfileTab;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.AvailableMenu;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.custom.view.HasWebView;
import com.lantania.rest.AccountRestClient;
import com.lantania.rest.SeriesRestClient;
import com.lantania.rest.SubscribeRestClient;
import com.lantania.rest.TestRestClient;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.share.ShareActivity_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import java.util.List;
import org.androidannotations.api.BackgroundExecutor;

@EFragment(R.layout.fragment_profile)
public class ProfileFragment extends BaseActionbarFragment implements HasWebView {
	/**
	 * Key given to BackgroundExecutor.cancelAll in changeTab and onStop; only tasks registered
	 * under this id are cancelled.
	 */
	private static final String BACKGROUND_ID = "ProfileFragment";

	/**
	 * afterInject replaces this with the stored user's id on the own profile, and requestGetUser's
	 * success replaces it again; it is used when uname is null or empty.
	 */
	@FragmentArg("uid") Long userId;
	/**
	 * When non-null and non-empty, requestGetUser looks the user up by this value instead of
	 * userId.
	 */
	@FragmentArg("uname") String uname;

	@ViewById(R.id.profile_fragment_etc) View rootView;
	@ViewById View emptySeries;
	@ViewById TextView emptySeriesMessage;
	@ViewById View emptyReadingList;
	@ViewById TextView emptyReadingListMessage;
	@ViewById View privateReadingList;
	@ViewById TextView privateReadingListMessage;
	@ViewById NotifyingListView listView;
	@ViewById NetworkErrorViewGroup networkErrorDialog;
	@ViewById ProfilePostWebViewGroup profilePostWebViewGroup;

	@Bean AccountRestClient accountRestClient;
	@Bean SeriesRestClient seriesRestClient;
	@Bean TestRestClient testRestClient;
	@Bean SubscribeRestClient subscribeRestClient;

	/**
	 * Set in afterInject on the own profile, otherwise by requestGetUser; update() and
	 * initEmptyViews dereference it, so neither may run before the user is loaded.
	 */
	User user;
	/**
	 * Page-1 responses for the two list tabs; update() substitutes an empty response when one is
	 * still null, for example after a cancelled server error dialog.
	 */
	Response seriesResponse;
	Response readingListResponse;

	/**
	 * A null adapter means its tab has never been rendered; changeTab uses that to decide whether
	 * to fetch page 1 first.
	 */
	SeriesAdapter seriesAdapter;
	PostAdapter postAdapter;
	ReadingListAdapter readingListAdapter;

	/**
	 * Created once in afterViews by wrapping rootView; update() hides it.
	 */
	LoadingLayout loadingLayout;
	/**
	 * Injected from outside through setSubActionbar; the scroll listener dereferences it on other
	 * users' profiles.
	 */
	SubActionBarViewGroup subActionbar;
	/**
	 * Null until the first changeTab; getCurrentAdapter treats null like the post tab.
	 */
	ProfileTab currentTab;

	private ProfileNotifyingListViewOnScrollListener scrollChangedListener;


	// ##################################################################################
	// Initializations
	// ##################################################################################

	private com.etiennelawlor.quickreturn.library.views.ListScrollChangedListener getScrollChangedListener() {
		// Built once and cached in the field, so update() can attach the same instance with
		// setOnScrollListener after afterViews has created it here.
		if (scrollChangedListener == null) {
			scrollChangedListener = new ProfileNotifyingListViewOnScrollListener() {

				// True while the top row of the list, the header, is the first visible item.
				private boolean firstItem;
				// scrollY seen on the previous scroll-changed callback, used to detect large
				// jumps.
				private int preScrollY;
				// Base offset from which the post tab measures device-height windows for loading
				// more.
				private int captureY;

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

					// A first visible position of 0 means the header row is at the top.
					if (firstVisibleItem > 0) {
						firstItem = false;
					} else {
						firstItem = true;
					}
				}

				// scrollY 는 상위 리스너가 관리하는 스크롤 값
				@Override
				public void onScrollChanged(ListView listView, int deltaX, int deltaY, int scrollX, int newScrollY) {
					super.onScrollChanged(listView, deltaX, deltaY, scrollX, newScrollY);

					// 스크롤 위치에 따라 액션바를 프로필 모드로 전환
					if (!isMyProfileView()) {
						// At or beyond the sub action bar height the bar shows the user's name;
						// back at the top row it returns to plain profile mode; in between it is
						// left as it was.
						if (scrollY >= getResources().getDimensionPixelSize(R.dimen.sub_actionbar_height)) {
							subActionbar.profileMode(user.getName());
						} else if (firstItem) {
							subActionbar.profileMode();
						}
					}

					// User Profile Post 에서 1000 픽셀 이상 스크롤 되었을 경우 captureY 에 저장
					if (profilePostWebViewGroup != null) {
						if (currentTab == ProfileTab.POST) {
							// A jump of more than 1000 px since the last callback resets the base,
							// e.g. preScrollY 200 and scrollY 1500 set captureY to 1500.
							if (scrollY > preScrollY + 1000) {
								captureY = scrollY;
							}

							// Device height read from preferences serves as the window size for
							// the modulo below; a zero value would make that modulo throw
							// ArithmeticException.
							int deviceHeight = pref.deviceHeight().d();

							// 기기의 해상도 기반 -100 px 이전이면 로드 prepare
							Logger.d("scroll-captureY: %d, deviceHeight - 100: %d", (scrollY - captureY) % deviceHeight, deviceHeight - 100);

							// Triggers inside the last 100 px of each window past captureY, e.g.
							// deviceHeight 1920, captureY 0: scrollY 1850 gives 1850 > 1820 and
							// loads, while scrollY 1920 wraps to 0 and does not.
							if ((scrollY - captureY) % deviceHeight > deviceHeight - 100) {
								// loadMore runs only while the group reports a next page; every
								// scroll event inside the trigger band can call it again.
								if (profilePostWebViewGroup.isExistNextPage()) {
									Logger.d("loadMore called!!");
									profilePostWebViewGroup.loadMore();
								}
							}
						}
					}

					// 이전 스크롤 값 저장
					preScrollY = scrollY;
				}
			};
		}

		return scrollChangedListener;
	}


	// ##################################################################################
	// Lifecycle
	// ##################################################################################

	@AfterInject void afterInject() {
		// On the own profile the user comes from the repository and its id replaces the argument;
		// on other profiles user is still null here and userId keeps the passed value.
		if (isMyProfileView()) {
			user = repository.getCurrentUser(getContext());
		}

		if (user != null) {
			userId = user.getId();
		}
	}

	@AfterViews
	void afterViews() {
		// Guarded so rootView is wrapped only once per fragment instance.
		if (loadingLayout == null) {
			loadingLayout = LoadingLayout.wrap(rootView);
		}

		// The overlay stays until update() first runs, after the user and the first tab have
		// loaded.
		loadingLayout.showLoading();

		// The user must be known before any tab can render, so this request starts the whole
		// loading chain.
		requestGetUser();

		listView.setOnScrollChangedListener(getScrollChangedListener());
	}

	@Override
	public void onResume() {
		super.onResume();

		// update() adds the header before the first setAdapter, so a non-null adapter here is a
		// HeaderViewListAdapter; its wrapped adapter is compared by identity, and only the reading
		// list is refreshed on resume.
		if (listView.getAdapter() != null) {
			ListAdapter listAdapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();

			if (listAdapter == readingListAdapter) {
				readingListAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancels pending tasks under BACKGROUND_ID, interrupting running ones, once the fragment
		// is no longer visible.
		BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
	}


	// ##################################################################################
	// Fragment Callbacks
	// ##################################################################################

	void onMoreMenuResult(int resultCode, Intent data) {
		((AvailableMenu) getActivity()).grow();

		// Each result code picks one menu action: 60001 opens the creator's profile, 60002 the
		// series, 60003 toggles the subscription and 60004 shares the series.
		if (resultCode == 60001) {
			// A missing extra yields id 0, which is passed on to the next screen unchanged.
			long id = data.getLongExtra("creatorId", 0L);

			OtherProfileActivity_.intent(this).userId(id).start();
		} else if (resultCode == 60002) {
			long id = data.getLongExtra("seriesId", 0L);

			SeriesActivity_.intent(this).seriesId(id).start();
		} else if (resultCode == 60003) {
			Cartoon contentItem = data.getParcelableExtra("cartoon");
			String action;

			// The item's current flag decides the direction; the local readingListManager changes
			// before the server request, which runs later through a queue.
			if (contentItem.isSubscribed()) {
				PandaUtil.showUnsubscribedDialog((AvailableContext) getActivity());
				contentItem.setSubscribed(false);
				readingListManager.remove(contentItem.getId());
				requestPostUnsubscribe(contentItem.getId());
				action = "Unsubscribes";
			} else {
				PandaUtil.showSubscribedDialog((AvailableContext) getActivity());
				contentItem.setSubscribed(true);
				readingListManager.addOrReplace(contentItem);
				requestPostSubscribe(contentItem.getId());
				action = "Subscribes";
			}

			// Refreshes whichever tab adapter is current so the changed subscription state is
			// redrawn.
			getCurrentAdapter().notifyDataSetChanged();
			mixpanelHelper.trackSubscribe(action, "Profile Menu", contentItem);
		} else if (resultCode == 60004) {
			// The share branch reads the same "cartoon" extra, as a Series, and tags where the
			// share started before opening the share screen.
			Series seriesItem = data.getParcelableExtra("cartoon");
			seriesItem.setWhere("Profile Menu");

			ShareActivity_.intent(this).share(seriesItem).start();
		}
	}


	// ##################################################################################
	// Business Logic
	// ##################################################################################

	public void changeTab(ProfileTab profileTab) {
		// Pending tasks of the previous tab are cancelled, with interruption, before the tab
		// changes.
		BackgroundExecutor.cancelAll(BACKGROUND_ID, true);

		// A visible banner belongs to a cancelled request, so it is hidden and both adapters'
		// requesting-more flags are cleared so paging can start again.
		if (networkErrorDialog.isVisible()) {
			networkErrorDialog.setVisibility(View.GONE);
			setDefaultRequestingMoreFlag();
		}

		currentTab = profileTab;

		if (currentTab == ProfileTab.SERIES) {
			// List tabs wrap their content height, while the post tab (below) makes the list fill
			// its parent.
			listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			// With no adapter, page 1 is fetched and update() runs from that request's callback;
			// otherwise the cached adapter is shown again without a request.
			if (seriesAdapter == null) {
				requestGetSeriesList();
			} else {
				update();
			}
		} else if (currentTab == ProfileTab.READING_LIST) {
			listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			if (readingListAdapter == null) {
				requestGetReadingList();
			} else {
				update();
			}
		} else {
			listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

			if (postAdapter == null) {
				// The post tab needs no request; its adapter is created once and kept.
				postAdapter = new PostAdapter(this);
			}

			update();
		}
	}

	/**
	 * Clears the paging flag on whichever adapters exist, so a stuck flag does not block the next
	 * page request.
	 */
	private void setDefaultRequestingMoreFlag() {
		if (seriesAdapter != null) {
			seriesAdapter.setRequestingMore(false);
		}

		if (readingListAdapter != null) {
			readingListAdapter.setRequestingMore(false);
		}
	}

	void update() {
		loadingLayout.hideLoading();

		// All three placeholders are hidden first; the tab branch below turns on at most one of
		// them.
		initEmptyViews();

		// 헤더는 한 번만 추가
		if (listView.getHeaderViewsCount() == 0) {
			if (isMyProfileView()) {
				listView.addHeaderView(MyProfileHeaderViewGroup_.build(getActivity(), this));
			} else {
				listView.addHeaderView(ProfileHeaderViewGroup_.build(getActivity(), user, this));
			}
		}

		if (currentTab == ProfileTab.READING_LIST) {
			if (readingListResponse == null) readingListResponse = Response.getEmptyResponse();

			Response.Data responseData = readingListResponse.getData();

			// The first render seeds readingListManager and builds the adapter; later renders
			// replace its data only when isNeedRefreshData says so.
			if (readingListAdapter == null) {
				List<ReadingList> readingListItems = responseData.getReadingLists();

				readingListManager.updateManager(readingListItems);

				readingListAdapter = new ReadingListAdapter(this, getActivity(), responseData, readingListItems);
			} else if (isNeedRefreshData(responseData, readingListAdapter)) {
				readingListAdapter.replaceData(responseData, responseData.getReadingLists());
			}

			if (listView.getAdapter() == readingListAdapter) {
				readingListAdapter.notifyDataSetChanged();
			} else {
				listView.setAdapter(readingListAdapter);
			}

			// A hidden reading list shows the private placeholder whatever the count; otherwise an
			// empty adapter shows the empty placeholder.
			if (user.isHideReadingList()) {
				privateReadingList.setVisibility(View.VISIBLE);
			} else if (readingListAdapter.getCount() == 0) {
				emptyReadingList.setVisibility(View.VISIBLE);
			}

			// Reattaches the cached listener; the post tab clears it below, so onScroll stops
			// updating firstItem there.
			listView.setOnScrollListener(scrollChangedListener);
		} else if (currentTab == ProfileTab.SERIES) {
			if (seriesResponse == null) seriesResponse = Response.getEmptyResponse();

			Response.Data responseData = seriesResponse.getData();

			// Same lazy build and refresh rule as the reading list, without seeding
			// readingListManager, which requestGetSeriesList already does.
			if (seriesAdapter == null) {
				seriesAdapter = new SeriesAdapter(this, getActivity(), responseData, responseData.getSeriesList());
			} else if (isNeedRefreshData(responseData, seriesAdapter)) {
				seriesAdapter.replaceData(responseData, responseData.getSeriesList());
			}

			privateReadingList.setVisibility(View.GONE);
			// The list tabs may have left the list hidden by other code, so it is made visible
			// again here.
			listView.setVisibility(View.VISIBLE);

			if (listView.getAdapter() == seriesAdapter) {
				seriesAdapter.notifyDataSetChanged();
			} else {
				listView.setAdapter(seriesAdapter);
			}

			if (seriesAdapter.getCount() == 0) {
				emptySeries.setVisibility(View.VISIBLE);
			}

			listView.setOnScrollListener(scrollChangedListener);
		} else {
			privateReadingList.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);

			if (listView.getAdapter() == postAdapter) {
				postAdapter.notifyDataSetChanged();
			} else {
				listView.setAdapter(postAdapter);
			}

			listView.setOnScrollListener(null);
		}
	}

	/**
	 * True only when the server reports items but the adapter holds none, e.g. totalElement 12
	 * with zero rows; totalElement 0 or any existing rows keep the current data, including
	 * appended pages.
	 */
	private boolean isNeedRefreshData(Response.Data responseData, GenericBaseArrayAdapter genericBaseArrayAdapter) {
		return responseData.getTotalElement() > 0 && genericBaseArrayAdapter.getCount() == 0;
	}

	private void initEmptyViews() {
		emptySeries.setVisibility(View.GONE);
		emptyReadingList.setVisibility(View.GONE);
		privateReadingList.setVisibility(View.GONE);

		// The messages include the user's name, which needs user to be non-null.
		emptySeriesMessage.setText(getString(R.string.text_profile_series_empty, user.getName()));
		emptyReadingListMessage.setText(getString(R.string.text_profile_reading_list_empty, user.getName()));
		privateReadingListMessage.setText(getString(R.string.text_profile_hiding_reading_list, user.getName()));
	}

	public void setSubActionbar(SubActionBarViewGroup subActionbar) {
		this.subActionbar = subActionbar;
	}

	private BaseAdapter getCurrentAdapter() {
		// Any tab other than SERIES or READING_LIST, including a null currentTab, maps to
		// postAdapter.
		return currentTab == ProfileTab.SERIES ? seriesAdapter : currentTab == ProfileTab.READING_LIST ? readingListAdapter : postAdapter;
	}

	final boolean isMyProfileView() {
		// Own profile is decided only by the type of the host activity, not by comparing user ids.
		return getActivity() instanceof MyProfileActivity;
	}

	final boolean isMyOtherProfileView() {
		// Compares the signed-in user with the shown user using User.equals; false when nobody is
		// signed in or user is still null.
		User currentUser = repository.getCurrentUser(getContext());
		return currentUser != null && currentUser.equals(user);
	}

	@Override
	public void scrollToTop() {
		// At the top a plain smooth scroll is used. Otherwise the list fades out over 200 ms,
		// the current tab's adapter is set again and the list fades back in over 200 ms.
		if (listView.getFirstVisiblePosition() == 0) {
			listView.smoothScrollToPosition(0);
		} else {
			YoYo.with(new FadeOutDownAnimator())
					.duration(200L)
					.withListener(new com.d.a.AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(com.d.a.Animator animation) {
							super.onAnimationEnd(animation);
							// Setting the adapter again while the list is faded out returns it to
							// its first position.
							listView.setAdapter(getCurrentAdapter());

							YoYo.with(new FadeInDownAnimator())
									.duration(200L)
									.playOn(listView);
						}
					})
					.playOn(listView);
		}
	}


	// ##################################################################################
	// APIs
	// ##################################################################################

	void requestGetUser() {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				// uname takes priority; userId is used when uname is null or empty.
				return uname != null && !uname.isEmpty() ? accountRestClient.getUserByUname(uname) : accountRestClient.getUser(userId);
			}

			@Override
			public void onSuccess(Response response) {
				Response.Data responseData = response.getData();
				user = responseData.getUser();
				// The supported flag arrives on the response data, not on the user, so it is
				// copied onto user before any tab renders.
				user.setSupported(responseData.isSupported());
				userId = user.getId();

				// The post tab is always the first tab shown after the user loads.
				changeTab(ProfileTab.POST);
			}

			@Override
			protected void onServerAlertDialogRetryCallback(Response response) {
				requestGetUser();
			}

			@Override
			protected void onNetworkErrorBannerCallback() {
				// Unlike the other banners, this one is given loadingLayout, since the overlay is
				// still showing at this point.
				networkErrorDialog.show(new PandaSimpleCallback() {
					@Override
					public void callback() {
						requestGetUser();
					}
				}, loadingLayout);
			}
		}.networkDialog(networkErrorDialog).start(this);
	}

	void requestGetSeriesList() {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				// Always page 1; later pages go through requestMoreSeriesList.
				return seriesRestClient.getSeriesByUser(userId, 1);
			}

			@Override
			public void onSuccess(Response response) {
				seriesResponse = response;

				// Seeds readingListManager from the series page before update() builds the adapter
				// from seriesResponse.
				readingListManager.updateManager(seriesResponse.getData().getSeriesList());

				update();
			}

			@Override
			protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
				// Cancelling the error still renders the tab, falling back to an empty response
				// when seriesResponse is null.
				update();
			}

			@Override
			protected void onServerAlertDialogRetryCallback(Response response) {
				requestGetSeriesList();
			}

			@Override
			protected void onNetworkErrorBannerCallback() {
				networkErrorDialog.show(new PandaSimpleCallback() {
					@Override
					public void callback() {
						requestGetSeriesList();
					}
				});
			}
		}.networkDialog(networkErrorDialog).start(this);
	}

	void requestMoreSeriesList(int pageNumber) {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				return seriesRestClient.getSeriesByUser(userId, pageNumber);
			}

			@Override
			public void onSuccess(Response response) {
				updateSeries(response);
			}

			@Override
			protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
				// Clearing the flag lets a later scroll request the same page again.
				seriesAdapter.setRequestingMore(false);
			}

			@Override
			protected void onServerAlertDialogRetryCallback(Response response) {
				// The flag is cleared before the retry so the retried request can set it afresh.
				seriesAdapter.setRequestingMore(false);
				requestMoreSeriesList(pageNumber);
			}

			@Override
			protected void onNetworkErrorBannerCallback() {
				networkErrorDialog.show(new PandaSimpleCallback() {
					@Override
					public void callback() {
						requestMoreSeriesList(pageNumber);
					}
				});
			}
		}.networkDialog(networkErrorDialog).start(this);
	}

	void requestGetReadingList() {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				// A hidden reading list skips the network and yields an empty response; update()
				// then shows the private placeholder.
				return user.isHideReadingList() ? Response.getEmptyResponse() : subscribeRestClient.getList(user.getId(), 1);
			}

			@Override
			public void onSuccess(Response response) {
				readingListResponse = response;
				List<ReadingList> reading = readingListResponse.getData().getReadingLists();

				if (isMyOtherProfileView()) {
				}

				readingListManager.updateManager(reading);

				update();
			}

			@Override
			protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
				update();
			}

			@Override
			protected void onServerAlertDialogRetryCallback(Response response) {
				requestGetReadingList();
			}

			@Override
			protected void onNetworkErrorBannerCallback() {
				networkErrorDialog.show(new PandaSimpleCallback() {
					@Override
					public void callback() {
						requestGetReadingList();
					}
				});
			}
		}.networkDialog(networkErrorDialog).start(this);
	}

	void requestMoreReadingList(int pageNumber) {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				// Uses user.getId() rather than userId; the two match once requestGetUser has
				// succeeded.
				return subscribeRestClient.getList(user.getId(), pageNumber);
			}

			@Override
			public void onSuccess(Response response) {
				updateReadingList(response);
			}

			@Override
			protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
				readingListAdapter.setRequestingMore(false);
			}

			@Override
			protected void onServerAlertDialogRetryCallback(Response response) {
				readingListAdapter.setRequestingMore(false);
				requestMoreReadingList(pageNumber);
			}

			@Override
			protected void onNetworkErrorBannerCallback() {
				networkErrorDialog.show(new PandaSimpleCallback() {
					@Override
					public void callback() {
						requestMoreReadingList(pageNumber);
					}
				});
			}
		}.networkDialog(networkErrorDialog).start(this);
	}

	/**
	 * The result is ignored on success; a server error hands the manager and series id to
	 * SeriesAdapter.onFailureDefault, and the request is queued under Q.get(seriesId, SUBSCRIBE).
	 */
	void requestPostSubscribe(long seriesId) {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				return seriesRestClient.postSubscribe(seriesId);
			}

			@Override
			public void onSuccess(Response response) {
			}

			@Override
			public void handleServerError(Response response, AvailableContext availableContext) {
				SeriesAdapter.onFailureDefault(readingListManager, response, seriesId);
			}
		}.skipFailure().queuing(Q.get(seriesId, Q.Type.SUBSCRIBE)).start(this);
	}

	/**
	 * Mirrors requestPostSubscribe with the UNSUBSCRIBE key, so the two directions for one series
	 * use different keys.
	 */
	void requestPostUnsubscribe(long seriesId) {
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				return seriesRestClient.postUnsubscribe(seriesId);
			}

			@Override
			public void onSuccess(Response response) {
			}

			@Override
			public void handleServerError(Response response, AvailableContext availableContext) {
				SeriesAdapter.onFailureDefault(readingListManager, response, seriesId);
			}
		}.skipFailure().queuing(Q.get(seriesId, Q.Type.UNSUBSCRIBE)).start(this);
	}

	/**
	 * Shows the success message, the server error details or the default network error text in a
	 * plain alert dialog with an OK button.
	 */
	void requestGetSuccess() {
		new DefaultPandaRequestCallback() {
			@Override
			public Response onStart() {
				return testRestClient.getSuccess();
			}

			@Override
			public void onSuccess(Response response) {
				new AlertDialog.Builder(getContext())
						.setMessage(response.getMsg())
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								dialog.dismiss();
							}
						})
						.show();
			}

			@Override
			public void handleServerError(Response response, AvailableContext availableContext) {
				new AlertDialog.Builder(getContext())
						.setMessage(response.getErrorDetails())
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								dialog.dismiss();
							}
						})
						.show();
			}

			@Override
			public void handleNetworkError(Exception e, AvailableContext availableContext) {
				new AlertDialog.Builder(getContext())
						.setMessage(R.string.text_default_network_error)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								dialog.dismiss();
							}
						})
						.show();

			}
		}.skipFailure().start(this);
	}

	void unsubscribeCallback(ReadingList contentItem) {
		// Removes the row, then stores the remaining row count on the signed-in user as its
		// reading list count.
		readingListAdapter.remove(contentItem);

		// Subscibed count for profile
		repository.getCurrentUser(getContext()).setReadingListCnt(readingListAdapter.getCount());
	}

	void updateSeries(Response response) {
		Response.Data data = response.getData();
		List<Series> seriesItems = data.getSeriesList();

		// Each appended page also updates readingListManager before the rows reach the adapter.
		readingListManager.updateManager(seriesItems);

		seriesAdapter.setData(data);
		seriesAdapter.addAll(seriesItems);
		// Cleared last, after the rows are added, so the next page request only becomes possible
		// once this page is shown.
		seriesAdapter.setRequestingMore(false);
	}

	void updateReadingList(Response response) {
		Response.Data data = response.getData();
		List<ReadingList> readingListItems = data.getReadingLists();

		// On the signed-in user's own profile new pages go through readingListManager.addAll; on
		// other profiles through updateManager.
		if (isMyOtherProfileView()) {
			readingListManager.addAll(readingListItems);
		} else {
			readingListManager.updateManager(readingListItems);
		}

		readingListAdapter.setData(data);
		readingListAdapter.addAll(readingListItems);
		readingListAdapter.setRequestingMore(false);
	}

	@Override
	public String getUrl() {
		// Delegates to the post web view group; the URL is the one that group holds.
		return profilePostWebViewGroup.getUrl();
	}

	@Override
	public NetworkErrorViewGroup getNetworkErrorDialog() {
		return networkErrorDialog;
	}

	// 웹뷰 네트워크 에러 시 재시도 배너 표시
	@Override
	public void showNetworkErrorDialogForWebView() {
		networkErrorDialog.show(new PandaSimpleCallback() {
			@Override
			public void callback() {
				// Retry reruns the web view group's afterViews.
				profilePostWebViewGroup.afterViews();
			}
		});
	}

}
