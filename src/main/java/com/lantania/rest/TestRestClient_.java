/*
 * Issues one g.GET to rootUrl plus "/success" and casts what b() returns to Response. Unlike the
 * other clients, rootUrl stops at /v2 with no resource segment. This class also has no getter or
 * setter, so the template configured in the constructor cannot be swapped from outside.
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

public final class TestRestClient_ implements TestRestClient {
    private String rootUrl;
    private l restTemplate;

    public TestRestClient_(Context context) {
        this.rootUrl = "https://api.webcomics.example/v2";
        this.restTemplate = new l();
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public Response getSuccess() {
        return (Response) this.restTemplate.a(this.rootUrl.concat("/success"), g.GET, null, Response.class).b();
    }
}
