/*
 * Contract for the series endpoints, each returning a Response: lookups by id or human URL, paged
 * fresh, popular, picks, trending, genre and per-user lists, the genre list, and subscribe and
 * unsubscribe actions.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface SeriesRestClient {
    Response getEpisodes(Long seriesId);
    Response getFresh(int pageNumber);
    Response getGenreById(Long genreId, int pageNumber);
    Response getGenres();
    Response getPopular(int pageNumber);
    Response getSeries(Long seriesId);
    Response getSeriesByHumanUrl(String humanUrl);
    Response getSeriesByUser(Long userId, int pageNumber);
    Response getSeriesWithEpisodes(Long seriesId);
    Response getLantaniaPicks(int pageNumber);
    Response getTrending(int pageNumber);
    Response postSubscribe(Long seriesId);
    Response postUnsubscribe(Long seriesId);
}
