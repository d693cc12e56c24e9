/*
 * Fetches a user's supporter and supporting lists, each paged, through one restTemplate configured
 * in the constructor. Both methods wrap the whole call in a try block. A NestedRuntimeException is
 * passed to restErrorHandler and turned into a null result when a handler is set, and rethrown
 * otherwise. The handler field starts null, so errors propagate until setRestErrorHandler is
 * called.
 */
package com.lantania.rest;

import android.content.Context;

import c.a.a.b.a_2;
import c.d.b.NestedRuntimeException;
import c.d.c.g;
import c.d.e.a.l;

import com.lantania.custom.model.Response;
import com.lantania.custom.request.PandaRequestFactory_;
import com.lantania.custom.rest.BasicAuthenticateInterceptor;
import com.lantania.custom.rest.ExtendsGsonHttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Like SearchRestClient_, a caught NestedRuntimeException goes to restErrorHandler when one is set.
 */
public final class SupportRestClient_ implements SupportRestClient {
    private a_2 restErrorHandler;
    private l restTemplate;
    private String rootUrl;

    public SupportRestClient_(Context context) {
        this.restTemplate = new l();
        this.rootUrl = "https://api.webcomics.example/v2/support";
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public l getRestTemplate() {
        return this.restTemplate;
    }

    /**
     * Replacing the template drops the constructor's converter, interceptor and factory setup
     * unless the caller adds them; restErrorHandler is kept.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * With null, a caught NestedRuntimeException is rethrown to the caller.
     */
    public void setRestErrorHandler(a_2 restErrorHandler) {
        this.restErrorHandler = restErrorHandler;
    }

    /**
     * This returns null when a NestedRuntimeException is caught and restErrorHandler is set;
     * otherwise the NestedRuntimeException is rethrown unchanged. Other throwables always
     * propagate.
     */
    public Response getSupporter(long userId, int pageNumber) {
        try {
            Map urlVariables = new HashMap();
            // userId is boxed explicitly while pageNumber is autoboxed, so both end up as wrapper
            // objects in the map.
            urlVariables.put("userId", Long.valueOf(userId));
            urlVariables.put("pageNumber", pageNumber);
            return (Response) this.restTemplate.a(this.rootUrl.concat("/list/supporter/{userId}?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
        } catch (NestedRuntimeException e) {
            if (this.restErrorHandler != null) {
                // If the handler itself throws, that exception propagates and the null return is
                // never reached.
                this.restErrorHandler.a(e);
                return null;
            }
            throw e;
        }
    }

    /**
     * Error handling matches getSupporter: null after a handled NestedRuntimeException, rethrow
     * when no handler is set.
     */
    public Response getSupporting(long userId, int pageNumber) {
        try {
            Map urlVariables = new HashMap();
            urlVariables.put("userId", Long.valueOf(userId));
            urlVariables.put("pageNumber", pageNumber);
            // Only the path segment differs from getSupporter: /list/supporting instead of
            // /list/supporter.
            return (Response) this.restTemplate.a(this.rootUrl.concat("/list/supporting/{userId}?pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
        } catch (NestedRuntimeException e) {
            if (this.restErrorHandler != null) {
                this.restErrorHandler.a(e);
                return null;
            }
            throw e;
        }
    }
}
