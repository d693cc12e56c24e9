/*
 * Same per-instance setup as the other clients, rooted at the subscribe path, with two lookups.
 * Both methods take primitive ids and box them explicitly with Long.valueOf and Integer.valueOf
 * into a fresh map keyed like the template's placeholders. They then send g.GET and cast what b()
 * returns to Response.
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

public final class SubscribeRestClient_ implements SubscribeRestClient {
    private l restTemplate;
    private String rootUrl;

    public SubscribeRestClient_(Context context) {
        this.restTemplate = new l();
        this.rootUrl = "https://api.webcomics.example/v2/subscribe";
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public l getRestTemplate() {
        return this.restTemplate;
    }

    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    public Response getInfo(long seriesId) {
        Map urlVariables = new HashMap();
        // Because seriesId is a primitive long, a null id cannot reach the map from this method,
        // unlike SeriesRestClient_.
        urlVariables.put("seriesId", Long.valueOf(seriesId));
        return (Response) this.restTemplate.a(this.rootUrl.concat("/{seriesId}"), g.GET, null, Response.class, urlVariables).b();
    }

    public Response getList(long userId, int pageNumber) {
        Map urlVariables = new HashMap();
        urlVariables.put("userId", Long.valueOf(userId));
        urlVariables.put("pageNumber", Integer.valueOf(pageNumber));
        // For userId 5 and pageNumber 1 the map holds {userId=5, pageNumber=1}, matching the two
        // placeholders in the appended template.
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list/{userId}?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
    }
}
