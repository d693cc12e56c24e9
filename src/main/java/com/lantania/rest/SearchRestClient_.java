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
 * Unlike most sibling clients, a caught NestedRuntimeException can go to restErrorHandler instead
 * of being thrown.
 */
public final class SearchRestClient_ implements SearchRestClient {
    private a_2 restErrorHandler;
    private l restTemplate;
    private String rootUrl;

    public SearchRestClient_(Context context) {
        this.restTemplate = new l();
        this.rootUrl = "https://api.webcomics.example/v2/search";
        this.restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        this.restTemplate.a(new ArrayList());
        this.restTemplate.b().add(new BasicAuthenticateInterceptor());
        this.restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public l getRestTemplate() {
        return this.restTemplate;
    }

    /**
     * The replacement keeps none of the converter, interceptor or request factory set up in the
     * constructor.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * Passing null restores rethrowing, so a caught NestedRuntimeException reaches the caller again.
     */
    public void setRestErrorHandler(a_2 restErrorHandler) {
        this.restErrorHandler = restErrorHandler;
    }

    /**
     * This returns null instead of a Response when a NestedRuntimeException is caught and
     * restErrorHandler is set, so callers must check for null. Throwables other than
     * NestedRuntimeException always propagate.
     */
    public Response getSeriesList(String query, int pageNumber) {
        try {
            Map urlVariables = new HashMap();
            // Map keys must match the braced names in the path string exactly. Rename both
            // together.
            urlVariables.put("query", query);
            urlVariables.put("pageNumber", pageNumber);
            return (Response) this.restTemplate.a(this.rootUrl.concat("/series/list?query={query}&pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
        } catch (NestedRuntimeException e) {
            if (this.restErrorHandler != null) {
                this.restErrorHandler.a(e);
                return null;
            }
            throw e;
        }
    }

    /**
     * Error handling is the same as getSeriesList: null after a handled NestedRuntimeException,
     * otherwise the NestedRuntimeException is rethrown.
     */
    public Response getCollections(String query, int pageNumber) {
        try {
            Map urlVariables = new HashMap();
            urlVariables.put("query", query);
            urlVariables.put("pageNumber", pageNumber);
            return (Response) this.restTemplate.a(this.rootUrl.concat("/collection/list?query={query}&pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
        } catch (NestedRuntimeException e) {
            if (this.restErrorHandler != null) {
                this.restErrorHandler.a(e);
                return null;
            }
            throw e;
        }
    }

    /**
     * Only the path segment differs from getSeriesList; the null-on-handled-error rule still
     * applies.
     */
    public Response getCreators(String query, int pageNumber) {
        try {
            Map urlVariables = new HashMap();
            urlVariables.put("query", query);
            urlVariables.put("pageNumber", pageNumber);
            return (Response) this.restTemplate.a(this.rootUrl.concat("/creator/list?query={query}&pageNumber={pageNumber}"), g.GET, null, Response.class, urlVariables).b();
        } catch (NestedRuntimeException e) {
            if (this.restErrorHandler != null) {
                this.restErrorHandler.a(e);
                return null;
            }
            throw e;
        }
    }
}
