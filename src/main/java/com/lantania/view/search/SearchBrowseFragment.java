/*
 * Shows the genre list under a header of browse tiles, loading genres from seriesRestClient once
 * and reusing the held response after that. afterViews wraps listView in a loading layout, then
 * either requests genres or, if a response is already held, calls update. On success the response
 * and a new GenreAdapter are stored, and update attaches the header and the adapter. Network and
 * server errors offer retries that call requestGetGenres again, and onStop cancels background
 * tasks filed under the fragment's id.
 */
package com.lantania.view.search;

import android.widget.ListView;

import com.lantania.custom.animation.FadeInDownAnimator;
import com.lantania.custom.animation.FadeOutDownAnimator;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Response;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.rest.SeriesRestClient;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;
import org.androidannotations.api.BackgroundExecutor;


public class SearchBrowseFragment extends BaseActionbarFragment
{

    private static final String BACKGROUND_ID = "SearchBrowseFragment";
    SearchBrowseFragment$GenreAdapter genreAdapter;
    Response genreResponse;
    ListView listView;
    com.c.a.LoadingLayout loadingLayout;
    NetworkErrorViewGroup networkErrorDialog;
    SeriesRestClient seriesRestClient;

    public SearchBrowseFragment()
    {
    }

    void afterViews()
    {
        if(loadingLayout == null)
        {
            loadingLayout = com.c.a.LoadingLayout.wrap(listView);
            loadingLayout.showLoading();
        }
        // A held response skips the network call when afterViews runs again.
        if(genreResponse == null)
            requestGetGenres();
        else
            update();
    }

    public NetworkErrorViewGroup getNetworkErrorDialog()
    {
        return networkErrorDialog;
    }

    public void onStop()
    {
        super.onStop();
        // Passing true may also interrupt a task under this id that is already running, not only
        // tasks still queued.
        BackgroundExecutor.cancelAll("SearchBrowseFragment", true);
    }

    void requestGetGenres()
    {
        (new DefaultPandaRequestCallback() {

            protected void onNetworkErrorBannerCallback()
            {
                networkErrorDialog.show(new PandaSimpleCallback() {

                    public void callback()
                    {
                        requestGetGenres();
                    }

                }
, loadingLayout);
            }

            protected void onServerAlertDialogRetryCallback(Response response)
            {
                // The loading indicator is shown again before the same request is retried.
                loadingLayout.showLoading();
                requestGetGenres();
            }

            public Response onStart()
            {
                return seriesRestClient.getGenres();
            }

            public void onSuccess(Response response)
            {
                // When isAvailable() is false, nothing is stored and no views are touched.
                if(isAvailable())
                {
                    genreResponse = response;
                    genreAdapter = new SearchBrowseFragment$GenreAdapter(SearchBrowseFragment.this, getActivity(), response.getData(), response.getData().getGenres());
                    update();
                }
            }
        }
).networkDialog(networkErrorDialog).start(this);
    }

    public void scrollToTop()
    {
        // When the first visible row is 0, a smooth scroll is enough; longer distances use the
        // fade sequence below.
        if(listView.getFirstVisiblePosition() == 0)
        {
            listView.smoothScrollToPosition(0);
        } else
        {
            // fade the list out, reset the adapter to jump back to the top, then fade it in again
            com.b.a.a.YoYo.with(new FadeOutDownAnimator()).duration(200L).withListener(new com.d.a.AnimatorListenerAdapter() {

                public void onAnimationEnd(com.d.a.Animator animator)
                {
                    super.onAnimationEnd(animator);
                    listView.setAdapter(genreAdapter);
                    com.b.a.a.YoYo.with(new FadeInDownAnimator()).duration(200L).playOn(listView);
                }

            }
).playOn(listView);
        }
    }

    void update()
    {
        loadingLayout.hideLoading();
        // Both checks make update repeatable: the header is added once and a present adapter is
        // kept. The header goes in before setAdapter because ListView before API 19 rejects
        // headers added after an adapter is set.
        if(listView.getHeaderViewsCount() == 0)
            listView.addHeaderView(SearchBrowseHeaderViewGroup_.build(getActivity()));
        if(listView.getAdapter() == null)
            listView.setAdapter(genreAdapter);
    }

}
