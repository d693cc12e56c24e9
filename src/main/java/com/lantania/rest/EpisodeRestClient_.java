/*
 * Implements the episode calls by filling a raw HashMap with the ids named in the path template
 * and handing it to restTemplate.a with g.GET or g.POST and Response.class, then casting the .b()
 * result. The constructor sets up restTemplate like the other clients with a fixed episode root,
 * and no method catches exceptions.
 */
package com.lantania.rest;

import android.content.Context;

import c.d.c.g;
import c.d.e.a.l;

import com.lantania.custom.model.Response;
import com.lantania.custom.request.PandaRequestFactory_;
import com.lantania.custom.rest.ExtendsGsonHttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class EpisodeRestClient_
    implements EpisodeRestClient
{

    public EpisodeRestClient_(Context context) {
        restTemplate = new l();
        rootUrl = "https://api.comics-service.example/v2/episode";
        restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        restTemplate.a(new ArrayList());
        restTemplate.b().add(new com.lantania.custom.rest.BasicAuthenticateInterceptor());
        restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    @Override
    public Response getList(Long seriesId, int pageNumber) {
        // Two placeholders, seriesId in the path and pageNumber in the query, so both keys must be
        // present.
        HashMap _variables = new HashMap();
        _variables.put("pageNumber", Integer.valueOf(pageNumber));
        // seriesId is a Long object and goes in as is, so a null id reaches the template
        // unchanged.
        _variables.put("seriesId", seriesId);
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/list/{seriesId}?pageNumber={pageNumber}").toString(), g.GET, null, Response.class, _variables).b();
    }

    @Override
    public Response getEpisode(Long episodeId) {
        HashMap _variables = new HashMap();
        _variables.put("episodeId", episodeId);
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/{episodeId}").toString(), g.GET, null, Response.class, _variables).b();
    }

    @Override
    public Response getEpisodeNavigator(Long episodeId) {
        HashMap _variables = new HashMap();
        _variables.put("episodeId", episodeId);
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/navigate/{episodeId}").toString(), g.GET, null, Response.class, _variables).b();
    }

    public l getRestTemplate() {
        return restTemplate;
    }

    @Override
    public Response postThumbs(Long episodeId) {
        HashMap _variables = new HashMap();
        _variables.put("episodeId", episodeId);
        // A POST without a body: null replaces the HttpEntity, and the episode id travels only in
        // the path.
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/thumbs/{episodeId}").toString(), g.POST, null, Response.class, _variables).b();
    }

    @Override
    public Response postRead(Long episodeId) {
        HashMap _variables = new HashMap();
        _variables.put("episodeId", episodeId);
        // Unlike the other paths, the id comes before the action segment here.
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/{episodeId}/iread").toString(), g.POST, null, Response.class, _variables).b();
    }

    /**
     * A replacement template keeps none of the constructor's setup.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    private l restTemplate;
    private String rootUrl;
}
