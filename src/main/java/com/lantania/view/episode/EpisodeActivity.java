package com.lantania.view.episode;

import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Series;
import com.lantania.custom.view.BaseOverlaySubActionbarFragmentActivity;
import com.lantania.rest.EpisodeRestClient;

/**
 * The oldest reader's host, as its fragment uses it (its androidannotations subclass and layout are
 * gone: EpisodeActivity_ opens the current reader). A pull to the next or previous episode loads
 * that episode; the page slides out (up for the next one) and the fragment shows it.
 */
public abstract class EpisodeActivity extends BaseOverlaySubActionbarFragmentActivity {
	EpisodeRestClient episodeRestClient;
	Series series;
	EpisodeFragment fragment;

	public void changeEpisode(final Episode episode, final boolean next) {
		new DefaultPandaRequestCallback() {
			@Override
			public Response onStart() {
				return episodeRestClient.getEpisode(episode.getId());
			}

			@Override
			public void onSuccess(Response response) {
				final Episode loaded = response.getData().getEpisode();
				fragment.slide(next, () -> fragment.update(series, loaded));
			}
		}.start(this);
	}
}
