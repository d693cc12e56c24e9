/*
 * Adds headers to each outgoing request and then hands the request and its unchanged body to
 * execution.a, returning what that gives back. The headers are JSON Accept and Content-Type, a
 * user agent from the app version, a fixed APP_TOKEN and, when the stored preferences hold one, a
 * USER_TOKEN.
 */
package com.lantania.custom.rest;

import c.d.c.a.f;
import c.d.c.a.h;
import c.d.c.a.i;

import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;

import java.io.IOException;

public class BasicAuthenticateInterceptor implements h {
	@Override
	public i intercept(c.d.c.i request, byte[] body, f execution) throws IOException {
		request.b().set("Accept", "application/json");
		request.b().set("Content-Type", "application/json;charset=UTF-8");

		// The version code and name come from InMemoryRepository; code 12 and name "1.2" give
		// "Lantania Android 12/1.2".
		request.b().setUserAgent("Lantania Android " + InMemoryRepository.getInstance().getVersionCode() + "/" + InMemoryRepository.getInstance().getVersionName());
		request.b().set("APP_TOKEN", "YOUR_APP_TOKEN");

		SharedPreference_ pref = InMemoryRepository.getInstance().getPref();
		// USER_TOKEN is set only when userToken().a() is true; otherwise the request carries only
		// the app token.
		if (pref.userToken().a()) {
			request.b().set("USER_TOKEN", pref.userToken().d());
		}
		return execution.a(request, body);
	}
}
