/*
 * Same setup as the featured client but rooted at the feeds path. The constructor equips one
 * restTemplate with an ExtendsGsonHttpMessageConverter, a BasicAuthenticateInterceptor and the
 * factory from PandaRequestFactory_. getDailyFeed sends g.GET to rootUrl plus "/daily-feed" and
 * casts what b() returns to Response.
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

public final class FeedRestClient_ implements FeedRestClient {
    private l restTemplate;
    private String rootUrl;

    public FeedRestClient_(Context context) {
        this.restTemplate = new l();
        this.rootUrl = "https://api.webcomics.example/v2/feeds";
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    /**
     * Returns the live instance, so changes made through it affect every later getDailyFeed call.
     */
    public l getRestTemplate() {
        return this.restTemplate;
    }

    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    public Response getDailyFeed() {
        return (Response) this.restTemplate.a(this.rootUrl.concat("/daily-feed"), g.GET, null, Response.class).b();
    }
}
