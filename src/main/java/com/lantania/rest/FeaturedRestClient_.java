/*
 * Wraps one preconfigured restTemplate for a single call: getList sends g.GET to rootUrl plus
 * "/list" and casts what b() returns to Response. The Context is used only to fetch the request
 * factory from PandaRequestFactory_, which is handed to the template through a().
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

public final class FeaturedRestClient_ implements FeaturedRestClient {
    private l restTemplate;
    private String rootUrl;

    public FeaturedRestClient_(Context context) {
        this.restTemplate = new l();
        this.rootUrl = "https://api.webcomics.example/v2/featured";
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public l getRestTemplate() {
        return this.restTemplate;
    }

    /**
     * A replacement template receives none of the constructor's converter, interceptor or factory
     * setup unless the caller adds it.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    public Response getList() {
        return (Response) this.restTemplate.a(this.rootUrl.concat("/list"), g.GET, null, Response.class).b();
    }
}
