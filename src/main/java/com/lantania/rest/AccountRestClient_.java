/*
 * Implements the account calls by building a path under a fixed account root and passing it to
 * restTemplate.a with g.POST or g.GET, an optional body and Response.class, then casting the .b()
 * result to Response. The constructor sets up restTemplate once with an
 * ExtendsGsonHttpMessageConverter, an empty list, a BasicAuthenticateInterceptor and the instance
 * from PandaRequestFactory_.getInstance_, so every call goes through the same setup. Every method
 * catches NestedRuntimeException and either rethrows it or, once setRestErrorHandler has supplied
 * a handler, passes it there and returns null.
 */
package com.lantania.rest;

import android.content.Context;

import c.a.a.b.a_2;
import c.d.b.NestedRuntimeException;
import c.d.c.HttpEntity;
import c.d.c.g;
import c.d.e.a.l;

import com.lantania.custom.model.Account;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UserConnection;
import com.lantania.custom.model.UserInfoParam;
import com.lantania.custom.model.UserProfile;
import com.lantania.custom.rest.ExtendsGsonHttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class AccountRestClient_
    implements AccountRestClient
{

    /**
     * context is used only to fetch the request factory; the root is a constant, so every instance
     * targets the same server.
     */
    public AccountRestClient_(Context context) {
        restTemplate = new l();
        rootUrl = "https://api.comics-service.example/v2/account";
        restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        restTemplate.a(new ArrayList());
        restTemplate.b().add(new com.lantania.custom.rest.BasicAuthenticateInterceptor());
        restTemplate.a(com.lantania.custom.request.PandaRequestFactory_.getInstance_(context));
    }

    /**
     * Returns the live instance, so changes made through it affect every later call.
     */
    public l getRestTemplate() {
        return restTemplate;
    }

    @Override
    public Response postSignIn(Account account) {
        try {
            // Posts the account as the body; the empty Object[] is passed as the variables
            // argument because this path has no placeholders.
            HttpEntity _auth_body = new HttpEntity(account);
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/signin").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            // restErrorHandler is null until setRestErrorHandler is called, so by default the
            // exception reaches the caller; with a handler set, the caller gets null and must
            // check for it.
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response postSignUp(Account account) {
        try {
            HttpEntity _auth_body = new HttpEntity(account);
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/signup").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response postUpdateInfo(UserInfoParam param) {
        try {
            HttpEntity _auth_body = new HttpEntity(param);
            // Same path as getUpdateInfo; only the method constant and the body differ.
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/update-info").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response postSignSocial(UserConnection uc) {
        try {
            HttpEntity _auth_body = new HttpEntity(uc);
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/sign-social").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response postUpdatePreferences(UserProfile userProfile) {
        try {
            HttpEntity _auth_body = new HttpEntity(userProfile);
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/update-preferences").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response getUpdateInfo() {
        try {
            // No body, so null goes where the POST calls pass an HttpEntity.
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/update-info").toString(), g.GET, null, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response getUserByUname(String uname) {
        try {
            // The map key is spelled like the {uname} placeholder in the path; change both
            // together.
            HashMap _variables = new HashMap();
            _variables.put("uname", uname);
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/uname/{uname}").toString(), g.GET, null, Response.class, _variables).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response getUser(long userId) {
        try {
            HashMap _variables = new HashMap();
            // Boxed with Long.valueOf because the raw HashMap holds objects; the key matches the
            // {userId} placeholder.
            _variables.put("userId", Long.valueOf(userId));
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/{userId}").toString(), g.GET, null, Response.class, _variables).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    @Override
    public Response postResetPassword(Account account) {
        try {
            HttpEntity _auth_body = new HttpEntity(account);
            return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/reset-password").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.a(e);
            return null;
        }
    }

    /**
     * Switches all nine calls from rethrowing NestedRuntimeException to reporting it through the
     * handler and returning null; passing null restores rethrowing.
     */
    public void setRestErrorHandler(a_2 restErrorHandler) {
        this.restErrorHandler = restErrorHandler;
    }

    /**
     * A replacement template keeps none of the converter, interceptor or request factory that the
     * constructor set on the original.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    private a_2 restErrorHandler;
    private l restTemplate;
    private String rootUrl;
}
