/*
 * Declares episode listing per series and page, single-episode and navigator lookups, and thumbs
 * and read posts.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface EpisodeRestClient {
	Response getList(Long seriesId,int pageNumber);
	Response getEpisode(Long episodeId);
	Response getEpisodeNavigator(Long episodeId);
	Response postThumbs(Long episodeId);
	Response postRead(Long episodeId);
}
