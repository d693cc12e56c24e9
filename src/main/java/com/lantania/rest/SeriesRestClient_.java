/*
 * Implements the series endpoints on one restTemplate built in the constructor. Each method fills
 * a fresh HashMap whose keys mirror the {…} placeholders in its path template and appends that
 * template to rootUrl. It then calls restTemplate.a with g.GET (or g.POST for subscribe and
 * unsubscribe), a null third argument and Response.class, and casts what b() returns to Response.
 * getGenres alone passes no map. No method catches exceptions, so failures reach the caller.
 */
package com.lantania.rest;

import android.content.Context;

import c.d.c.g;
import c.d.e.a.l;

import com.lantania.custom.model.Response;
import com.lantania.custom.request.PandaRequestFactory_;
import com.lantania.custom.rest.BasicAuthenticateInterceptor;
import com.lantania.custom.rest.ExtendsGsonHttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SeriesRestClient_ implements SeriesRestClient {
    private l restTemplate;
    private String rootUrl;

    /**
     * The Context is used only to obtain the request factory. The converter and interceptor are
     * added to the lists returned by c() and b().
     */
    public SeriesRestClient_(Context context) {
        this.restTemplate = new l();
        this.rootUrl = "https://api.webcomics.example/v2/series";
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public l getRestTemplate() {
        return this.restTemplate;
    }

    /**
     * A template set here replaces the configured one and gets none of the constructor's setup
     * unless the caller adds it.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    public Response getEpisodes(Long seriesId) {
        Map urlVariables = new HashMap();
        // seriesId is a Long, so a null id is stored in the map as null rather than failing here.
        urlVariables.put("seriesId", seriesId);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/{seriesId}/episodes"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getFresh(int pageNumber) {
        Map urlVariables = new HashMap();
        // pageNumber is autoboxed to Integer when stored, and no range check is made, so zero or
        // negative pages are passed through as given.
        urlVariables.put("pageNumber", pageNumber);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/fresh?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getGenreById(Long genreId, int pageNumber) {
        Map urlVariables = new HashMap();
        urlVariables.put("pageNumber", pageNumber);
        urlVariables.put("genreId", genreId);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/genre/{genreId}?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getGenres() {
        // Unlike its siblings this call has no placeholders, so it uses the overload of a()
        // without a variables map.
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/genre"), g.GET, null, Response.class).b();
    }

    public Response getPopular(int pageNumber) {
        Map urlVariables = new HashMap();
        urlVariables.put("pageNumber", pageNumber);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/popular?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getSeries(Long seriesId) {
        Map urlVariables = new HashMap();
        urlVariables.put("seriesId", seriesId);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/{seriesId}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getSeriesByHumanUrl(String humanUrl) {
        Map urlVariables = new HashMap();
        urlVariables.put("humanUrl", humanUrl);
        // humanUrl is stored unmodified; this method does no escaping of its own.
        return (Response) this.restTemplate.a(this.rootUrl.concat("/url/{humanUrl}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getSeriesByUser(Long userId, int pageNumber) {
        Map urlVariables = new HashMap();
        urlVariables.put("userId", userId);
        urlVariables.put("pageNumber", pageNumber);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/user/{userId}?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getSeriesWithEpisodes(Long seriesId) {
        Map urlVariables = new HashMap();
        urlVariables.put("seriesId", seriesId);
        // Same path as getSeries with a fixed episodes=true query written into the template, so
        // only seriesId varies.
        return (Response) this.restTemplate.a(this.rootUrl.concat("/{seriesId}?episodes=true"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getLantaniaPicks(int pageNumber) {
        Map urlVariables = new HashMap();
        urlVariables.put("pageNumber", pageNumber);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/lantania-picks?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getTrending(int pageNumber) {
        Map urlVariables = new HashMap();
        urlVariables.put("pageNumber", pageNumber);
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/trending-now?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response postSubscribe(Long seriesId) {
        Map urlVariables = new HashMap();
        urlVariables.put("seriesId", seriesId);
        // Differs from the GET calls only in passing g.POST; the third argument is still null.
        return (Response) this.restTemplate.a(this.rootUrl.concat("/{seriesId}/subscribe"), g.POST, null, Response.class, urlVariables).b();
    }

    public Response postUnsubscribe(Long seriesId) {
        Map urlVariables = new HashMap();
        urlVariables.put("seriesId", seriesId);
        // Mirror of postSubscribe: same key and argument pattern, with the /unsubscribe suffix.
        return (Response) this.restTemplate.a(this.rootUrl.concat("/{seriesId}/unsubscribe"), g.POST, null, Response.class, urlVariables).b();
    }
}
