/*
 * Loads one user's supporters or supported creators page by page into a list. afterViews picks the
 * request from the flags, with supporting checked before supporter, or reuses a kept first-page
 * response. Page 1 builds a fresh adapter of the matching kind, and later pages are appended to
 * it. Error handling depends on the page: page 1 ties the dialogs to the full-screen loading
 * layout, while later pages only release the adapter's requesting flag.
 */
package com.lantania.view.userlist;

import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.c.a.LoadingLayout;
import com.lantania.R;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Response.Data;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.rest.SupportRestClient;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;
import org.androidannotations.api.BackgroundExecutor;

public class UserListFragment extends BaseActionbarFragment {

  /**
   * onStop cancels every BackgroundExecutor task registered under this id.
   */
  private static final String BACKGROUND_ID = "UserListFragment";

  SupportRestClient supportRestClient;

  ListView listView;

  NetworkErrorViewGroup networkErrorDialog;

  LoadingLayout loadingLayout;

  boolean supporting;

  boolean supporter;

  long userId;

  /**
   * The page-1 response. When it is non-null at afterViews, the list is shown from it without a
   * new request.
   */
  Response userListResponse;

  /**
   * Declared with the raw type so it can hold either adapter kind. It is replaced on each page-1
   * success.
   */
  GenericBaseArrayAdapter userListAdapter;

  void afterViews() {
    // The list is wrapped only once, so running afterViews again keeps the existing wrapper.
    if (loadingLayout == null) {
      loadingLayout = LoadingLayout.wrap(listView);
    }

    loadingLayout.showLoading();
    listView.setDivider(new ColorDrawable(getResources().getColor(R.color.shad_20)));
    listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.item_border_other));
    // If neither flag is set, no request is made and the loading indicator stays shown.
    if (userListResponse == null) {
      if (supporting) {
        requestSupportings(1);
      } else if (supporter) {
        requestSupporters(1);
      }
    } else {
      update();
    }

  }

  @Override
  public NetworkErrorViewGroup getNetworkErrorDialog() {
    return networkErrorDialog;
  }

  @Override
  public void onStop() {
    super.onStop();
    BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
  }

  void requestSupporters(final int pageNumber) {
    new DefaultPandaRequestCallback() {
      @Override
      protected void onNetworkErrorBannerCallback() {
        // Retry re-requests the same page. The loading layout is passed only for page 1; a failure
        // on page 3, for example, passes null.
        networkErrorDialog.show(new PandaSimpleCallback() {
          @Override
          public void callback() {
            requestSupporters(pageNumber);
          }
        }, pageNumber == 1 ? loadingLayout : null);
      }

      @Override
      protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
        // Page 1 uses the default cancel handling. Later pages only release the adapter's
        // requesting flag.
        if (pageNumber == 1) {
          super.onServerAlertDialogCancelCallback(response, context);
        } else {
          userListAdapter.setRequestingMore(false);
        }
      }

      @Override
      protected void onServerAlertDialogRetryCallback(Response response) {
        // Page 1 shows the full-screen loading again before retrying; later pages retry without
        // it.
        if (pageNumber == 1) {
          loadingLayout.showLoading();
        }
        requestSupporters(pageNumber);
      }

      @Override
      public Response onStart() {
        return supportRestClient.getSupporter(userId, pageNumber);
      }

      @Override
      public void onSuccess(Response response) {
        // Page 1 replaces both the stored response and the adapter; any later page is appended
        // through updateMore.
        if (pageNumber == 1) {
          userListResponse = response;
          userListAdapter = new UserListAdapter(UserListFragment.this, getActivity(), response.getData(),
              response.getData().getUsers());

          update();
        } else {
          updateMore(response);
        }
      }
    }.networkDialog(networkErrorDialog).start(this);
  }

  void requestSupportings(final int pageNumber) {
    new DefaultPandaRequestCallback() {
      @Override
      protected void onNetworkErrorBannerCallback() {
        networkErrorDialog.show(new PandaSimpleCallback() {
          @Override
          public void callback() {
            requestSupportings(pageNumber);
          }
        }, pageNumber == 1 ? loadingLayout : null);
      }

      @Override
      protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
        if (pageNumber == 1) {
          super.onServerAlertDialogCancelCallback(response, context);
        } else {
          userListAdapter.setRequestingMore(false);
        }
      }

      @Override
      protected void onServerAlertDialogRetryCallback(Response response) {
        if (pageNumber == 1) {
          loadingLayout.showLoading();
        }
        requestSupportings(pageNumber);
      }

      @Override
      public Response onStart() {
        return supportRestClient.getSupporting(userId, pageNumber);
      }

      @Override
      public void onSuccess(Response response) {
        if (pageNumber == 1) {
          userListResponse = response;
          // Unlike the supporters request, this builds a CreatorListAdapter, whose rows call back
          // into requestSupportings for the next page.
          userListAdapter = new CreatorListAdapter(UserListFragment.this, getActivity(), response.getData(),
              response.getData().getUsers());
          update();
        } else {
          updateMore(response);
        }
      }
    }.networkDialog(networkErrorDialog).start(this);
  }

  void update() {
    // Nothing is changed when isAvailable() is false.
    if (isAvailable()) {
      if (loadingLayout != null) {
        loadingLayout.hideLoading();
      }

      // The adapter is attached only while the list has none, such as on first load or after the
      // view has been recreated.
      if (listView.getAdapter() == null) {
        listView.setAdapter(userListAdapter);
      }
    }
  }

  void updateMore(Response response) {

    if (isAvailable()) {
      Data data = response.getData();
      // The new page's Data replaces the adapter's data, so getView's data.getNextPageNumber()
      // reads from the latest page. The users are then appended and the flag is cleared.
      userListAdapter.setData(data);
      userListAdapter.addAll(data.getUsers());
      userListAdapter.setRequestingMore(false);
    }
  }

}
