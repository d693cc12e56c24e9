/*
 * Implements the collection lookups over restTemplate, which the constructor sets up the same way
 * as the other clients here, with a collection root on the same server. No call catches
 * exceptions, so any failure thrown by restTemplate.a or .b() reaches the caller.
 */
package com.lantania.rest;

import android.content.Context;

import c.d.c.g;
import c.d.e.a.l;

import com.lantania.custom.model.Response;
import com.lantania.custom.rest.ExtendsGsonHttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class CollectionRestClient_
    implements CollectionRestClient
{

    public CollectionRestClient_(Context context) {
        restTemplate = new l();
        rootUrl = "https://api.comics-service.example/v2/collection";
        restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        restTemplate.a(new ArrayList());
        restTemplate.b().add(new com.lantania.custom.rest.BasicAuthenticateInterceptor());
        restTemplate.a(com.lantania.custom.request.PandaRequestFactory_.getInstance_(context));
    }

    @Override
    public Response getList(int pageNumber) {
        HashMap _variables = new HashMap();
        _variables.put("pageNumber", Integer.valueOf(pageNumber));
        // pageNumber is boxed for the raw map under the key that matches the {pageNumber} query
        // placeholder.
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/list?pageNumber={pageNumber}").toString(), g.GET, null, Response.class, _variables).b();
    }

    @Override
    public Response getRecentOne() {
        // Requests the root path with a trailing slash and passes no variables.
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/").toString(), g.GET, null, Response.class, new Object[0]).b();
    }

    @Override
    public Response getByUrl(String url) {
        HashMap _variables = new HashMap();
        // The url string goes into the map for the {url} path placeholder rather than being
        // appended to the path directly.
        _variables.put("url", url);
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/{url}").toString(), g.GET, null, Response.class, _variables).b();
    }

    public l getRestTemplate() {
        return restTemplate;
    }

    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    private l restTemplate;
    private String rootUrl;
}
