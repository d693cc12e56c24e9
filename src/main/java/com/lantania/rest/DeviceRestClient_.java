/*
 * Implements device registration and unregistration by posting the Device as the body to a path
 * under a fixed device root, through a restTemplate that the constructor sets up like the other
 * clients. Neither call catches exceptions, so failures reach the caller.
 */
package com.lantania.rest;

import android.content.Context;

import c.d.c.HttpEntity;
import c.d.c.g;
import c.d.e.a.l;

import com.lantania.custom.model.Device;
import com.lantania.custom.model.Response;
import com.lantania.custom.request.PandaRequestFactory_;
import com.lantania.custom.rest.ExtendsGsonHttpMessageConverter;

import java.util.ArrayList;

public final class DeviceRestClient_
    implements DeviceRestClient
{

    public DeviceRestClient_(Context context) {
        restTemplate = new l();
        rootUrl = "https://api.comics-service.example/v2/device";
        restTemplate.c().add(new ExtendsGsonHttpMessageConverter());
        restTemplate.a(new ArrayList());
        restTemplate.b().add(new com.lantania.custom.rest.BasicAuthenticateInterceptor());
        restTemplate.a(PandaRequestFactory_.getInstance_(context));
    }

    public l getRestTemplate() {
        return restTemplate;
    }

    @Override
    public Response postRegister(Device device) {
        // The two calls differ only in the path suffix; the empty Object[] is the variables
        // argument because neither path has placeholders.
        HttpEntity _auth_body = new HttpEntity(device);
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/register").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
    }

    @Override
    public Response postUnregister(Device device) {
        HttpEntity _auth_body = new HttpEntity(device);
        return (Response)restTemplate.a((new StringBuilder()).append(rootUrl).append("/unregister").toString(), g.POST, _auth_body, Response.class, new Object[0]).b();
    }

    /**
     * A replacement template keeps none of the constructor's converter, interceptor or request
     * factory.
     */
    public void setRestTemplate(l restTemplate) {
        this.restTemplate = restTemplate;
    }

    private l restTemplate;
    private String rootUrl;
}
