/*
 * Fragment that loads the current user's reading list page by page from subscribeRestClient. Each
 * page is merged into readingListManager, and the manager's ordered list is shown in listView
 * through a ReadingListAdapter, with EmptyReadingListViewGroup as the empty view. afterViews shows
 * a loading overlay, then either requests page 1 or reuses the response kept from an earlier view
 * creation. Later pages are requested by the adapter through requestMoreReadingList. Results from
 * a more-options screen open a profile, series or share screen, or unsubscribe a series. An
 * unsubscribe removes the series locally at once and then posts the unsubscribe to the server.
 */
package com.lantania.view.readinglist;

import android.content.Intent;
import android.widget.ListView;

import com.lantania.custom.animation.FadeInDownAnimator;
import com.lantania.custom.animation.FadeOutDownAnimator;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.ReadingList;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.AvailableMenu;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.custom.view.BaseActionbarFragmentActivity;
import com.lantania.rest.SeriesRestClient;
import com.lantania.rest.SubscribeRestClient;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.share.ShareActivity_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;


import java.util.List;
import org.androidannotations.api.BackgroundExecutor;

public class ReadingListFragment extends BaseActionbarFragment {
	
	private static final String BACKGROUND_ID = "ReadingListFragment";
	
	User user;
	ReadingListAdapter readingListAdapter;
	/**
	 * The first-page response is kept for as long as the fragment instance lives, so a recreated
	 * view calls update instead of fetching again.
	 */
	Response readingListResponse;
	
	SeriesRestClient seriesRestClient;
	SubscribeRestClient subscribeRestClient;
	
	ListView listView;
	EmptyReadingListViewGroup emptyReadingList;
	NetworkErrorViewGroup networkErrorDialog;
	com.c.a.LoadingLayout loadingLayout;
	
	@Override
	public NetworkErrorViewGroup getNetworkErrorDialog() {
		return networkErrorDialog;
	}
	
	void afterInject() {
		user = repository.getCurrentUser(getContext());
	}
	
	void afterViews() {
		// listView is wrapped in LoadingLayout only once, and later afterViews calls reuse the
		// same wrapper.
		if (loadingLayout == null) {
			loadingLayout = com.c.a.LoadingLayout.wrap(listView);
		}
		loadingLayout.showLoading();
		
		if (readingListResponse == null) {
			requestGetReadingList();
		} else {
			update();
		}
	}
	
	////////////////////////////////////////////////////////////
	// lifecycle
	////////////////////////////////////////////////////////////
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Refills the adapter from readingListManager on each resume so changes made elsewhere are
		// shown. This is skipped until the first page has created the adapter.
		if (readingListAdapter != null) {
			readingListAdapter.updateList(readingListManager.getOrderedList());
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Cancels BackgroundExecutor tasks under BACKGROUND_ID. Passing true also interrupts tasks
		// that are already running, not just queued ones.
		BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
	}
	
	void onMoreMenuResult(int resultCode, Intent data) {
		((AvailableMenu) getActivity()).grow();
		
		if (resultCode == 60001) {
			// getLongExtra returns 0 when the extra is absent, so a missing id leads to opening id
			// 0. The same applies to seriesId below.
			long creatorId = data.getLongExtra("creatorId", 0);
			OtherProfileActivity_.intent(this).userId(creatorId).start();
		} else if (resultCode == 60002) {
			long seriesId = data.getLongExtra("seriesId", 0);
			SeriesActivity_.intent(this).seriesId(seriesId).start();
		} else if (resultCode == 60003) {
			// The series leaves readingListManager and the visible list before the server call
			// completes. On success, requestPostUnsubscribe removes it again by id.
			ReadingList readingList = (ReadingList) data.getParcelableExtra("cartoon");
			readingListManager.remove(readingList);
			PandaUtil.showUnsubscribedDialog((AvailableContext) getActivity());
			requestPostUnsubscribe(readingList.getId());
			readingListAdapter.updateList(readingListManager.getOrderedList());
			mixpanelHelper.trackSubscribe("Unsubscribes", "Reading List Menu", readingList);
		} else if (resultCode == 60004) {
			ReadingList readingList = (ReadingList) data.getParcelableExtra("cartoon");
			if (readingList != null) {
				readingList.setWhere("Reading List Menu");
				ShareActivity_.intent(this).share(readingList).start();
			}
		}
	}
	
	////////////////////////////////////////////////////////////
	// task
	////////////////////////////////////////////////////////////
	
	void requestGetReadingList() {
		new DefaultPandaRequestCallback() {
			
			@Override
			public Response onStart() {
				// The first load always asks for page 1. Later pages use the next page number from
				// Response.Data via the adapter.
				return subscribeRestClient.getList(user.getId(), 1);	
			}
			
			@Override
			public void onSuccess(Response responseObj) {
				readingListResponse = responseObj;
				Response.Data data = readingListResponse.getData();
				List<ReadingList> readingLists = data.getReadingLists();
				
				// The fetched lists are marked and merged into readingListManager before the
				// adapter is built over this page's list.
				readingListManager.markSubscribed(readingLists);
				readingListManager.updateManager(readingLists);
				// A new adapter is built on every first-page success. update attaches it only if
				// listView has no adapter yet; otherwise update refills readingListAdapter from
				// the manager.
				readingListAdapter = new ReadingListAdapter(ReadingListFragment.this, 
						data, readingLists);
				
				update();
			}
			
			@Override
			protected void onServerAlertDialogRetryCallback(Response responseObj) {
				// The overlay is shown again because a retry reloads page 1 from scratch.
				loadingLayout.showLoading();
				requestGetReadingList();
			}
			
			@Override
			protected void onNetworkErrorBannerCallback() {
				networkErrorDialog.show(new PandaSimpleCallback() {
					
					@Override
					public void callback() {
						requestGetReadingList();
					}
					
				}, loadingLayout);
			}
			
		}.networkDialog(networkErrorDialog).start(this);
	}
	
	void requestMoreReadingList(final int pageNumber) {
		new DefaultPandaRequestCallback() {
			
			@Override
			public Response onStart() {
				return subscribeRestClient.getList(user.getId(), pageNumber);	
			}
			
			@Override
			public void onSuccess(Response responseObj) {
				updateReadingList(responseObj);
			}
			
			@Override
			protected void onServerAlertDialogCancelCallback(Response responseObj, AvailableContext context) {
				// Clears the flag set in ReadingListAdapter.getView, so a later request for more
				// pages can be made.
				readingListAdapter.setRequestingMore(false);
			}
			
			@Override
			protected void onServerAlertDialogRetryCallback(Response responseObj) {
				// A retry asks for the same page number that failed.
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
	
	void requestPostUnsubscribe(final long seriesId) {
		new DefaultPandaRequestCallback() {
			
			@Override
			public Response onStart() {
				return seriesRestClient.postUnsubscribe(seriesId);
			}
			
			@Override
			public void onSuccess(Response responseObj) {
				// On success, the series is removed by id and the manager's unread count is
				// replaced with the one from the response. The activity's notification dot is
				// refreshed only while isAvailable() returns true.
				readingListManager.remove(seriesId);
				readingListManager.setUnreadCnt(responseObj.getData().getUnreadCnt());
				update();
				if (isAvailable()) {
					((BaseActionbarFragmentActivity) getActivity()).updateReadingListNotiDot();
				}
			}
			
		}.skipFailure().queuing(Q.get(seriesId, Q.Type.UNSUBSCRIBE)).start(this);
	}
	
	////////////////////////////////////////////////////////////
	// UI
	////////////////////////////////////////////////////////////
	
	@Override
	public void scrollToTop() {
		// If the first visible row is 0, this only smooth-scrolls. Otherwise the list fades out
		// over 200 ms, the adapter is set again (which restarts the list from its first row), and
		// the list fades back in over 200 ms.
		if (listView.getFirstVisiblePosition() == 0) {
			listView.smoothScrollToPosition(0);
		} else {
			com.b.a.a.YoYo.with(new FadeOutDownAnimator())
					.duration(200)
					.withListener(new com.d.a.AnimatorListenerAdapter() {
						
						@Override 
						public void onAnimationEnd(com.d.a.Animator animation) {
							super.onAnimationEnd(animation);
							listView.setAdapter(readingListAdapter);
							com.b.a.a.YoYo.with(new FadeInDownAnimator()).duration(200).playOn(listView);
						}
						
					}).playOn(listView);
		}
	}
	
	private void setEmptyView() {
		// The empty view is set only once. ListView shows it only while the adapter reports no
		// items.
		if (listView.getEmptyView() == null) {
			listView.setEmptyView(emptyReadingList);
		}
	}
	
	void update() {
		loadingLayout.hideLoading();
		setEmptyView();
		// The first call attaches readingListAdapter. Later calls keep the attached adapter and
		// refill readingListAdapter from readingListManager.getOrderedList().
		if (listView.getAdapter() == null) {
			listView.setAdapter(readingListAdapter);
		} else {
			readingListAdapter.updateList(readingListManager.getOrderedList());
		}
	}
	
	/**
	 * Handles a next page. It merges the page into readingListManager and stores its Data in the
	 * adapter, so getView reads the following page number from it; for example, after page 2 the
	 * next request uses page 2's getNextPageNumber(). It then refreshes the rows from the
	 * manager's full ordered list and finally clears the requesting-more flag.
	 */
	void updateReadingList(Response responseObj) {
		Response.Data data = responseObj.getData();
		List<ReadingList> readingLists = data.getReadingLists();
		readingListManager.markSubscribed(readingLists);
		readingListManager.updateManager(readingLists);
		readingListAdapter.setData(data);
		readingListAdapter.updateList(
				readingListManager.getOrderedList());
		readingListAdapter.setRequestingMore(false);
	}
	
}
