/*
 * Turns a resolved link into a launch intent for the view. parseUrl sends a URL path to the remote
 * util repository and passes a successful PathResponse to bindData; any error goes to an
 * ErrorHandler built on the view. The List overload takes path segments that have already been
 * split, from scheme or Branch links. Both overloads build an intent with NEW_TASK and CLEAR_TASK
 * and a "code" extra of "deepLinking", then always call view.launchApp.
 */
package com.lantania.ui.deeplink;

import android.content.Intent;
import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.PathResponse;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public class DeepLinkingPresenter implements DeepLinkingContract.Presenter {

    private final DeepLinkingContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    public DeepLinkingPresenter(DeepLinkingContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void parseUrl(String url) {
        // The activity's lifecycle transformer is passed to the repository together with the URL.
        dataManager.getUtilRemoteRepository().parseUrl(url, lifecycle)
                .subscribe(this::bindData, new ErrorHandler(view));
    }
    public void bindData(PathResponse data) {
        Intent intent = new Intent();
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("code", "deepLinking");

        // The type is lower-cased, so "User" and "USER" both match. Any unknown type adds no
        // "type" extra, but the app is still launched with only "code" set.
        switch (data.getType().toLowerCase()) {
            case "user":
                long userId = data.getUserId();
                // A user id of zero or less breaks out without adding "type" or "userId", and the
                // launch still happens.
                if (userId <= 0) break;

                intent.putExtra("type", "user");
                intent.putExtra("userId", String.valueOf(userId));
                break;
            case "series":
                intent.putExtra("type", "series");
                // Ids are stored as strings, so series id 42 becomes "42".
                intent.putExtra("seriesId", String.valueOf(data.getSeriesId()));
                break;
            case "episode":
                intent.putExtra("type", "episode");
                intent.putExtra("seriesId", String.valueOf(data.getSeriesId()));
                intent.putExtra("episodeId", String.valueOf(data.getEpisodeId()));
                break;
        }
        view.launchApp(intent);
    }
    public void bindData(List<String> pathSegments) {
        Intent intent = new Intent();
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("code", "deepLinking");
        intent.putExtra("type", "series");
        // The first segment is always taken as the series id, so the list must hold at least one
        // element or List.get throws.
        intent.putExtra("seriesId", pathSegments.get(0));
        // An episode needs three segments. [123, episodes, 456] becomes type "episode" with
        // episodeId "456", while [123, episodes] stays a series.
        if (pathSegments.size() > 2) {
            String segment = pathSegments.get(1);
            if ("episode".equals(segment) || "episodes".equals(segment)) {
                intent.putExtra("type", "episode");
                intent.putExtra("episodeId", pathSegments.get(2));
            }
        }
        view.launchApp(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
