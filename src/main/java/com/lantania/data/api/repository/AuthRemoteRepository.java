/*
 * Implements the auth repository by forwarding each request to TapasApi through
 * ObservableHelper.call with the caller's lifecycle transformer. Each resulting Observable is
 * returned unchanged except for logout. Logout is the only call that touches local state: after
 * the server answers, it clears the stored login in the shared preferences and the in-memory
 * session.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.TapasSharedPreference;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

import rx.Observable;

public class AuthRemoteRepository implements AuthRepository {

	private final TapasApi api;
	private final TapasSharedPreference pref;
	private final AppSession session;

	@Inject
	public AuthRemoteRepository(
			TapasApi api,
			TapasSharedPreference pref,
			AppSession session) {
		this.api = api;
		this.pref = pref;
		this.session = session;
	}

	@Override
	public Observable<Void> registerDevice(LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.registerDevice(), lifecycle);
	}

	@Override
	public Observable<TapasAuth> requestSignUp(TapasAuthBody body, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.signupWork(body), lifecycle);
	}

	@Override
	public Observable<TapasAuth> finishAuthBySocial(String socialType, TapasAuthBody body, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.signupBySocial(socialType, body), lifecycle);
	}

	@Override
	public Observable<TapasAuth> requestLogIn(TapasAuthBody body, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.loginWork(body), lifecycle);
	}

	@Override
	public Observable<Void> requestLogOut(LifecycleTransformer lifecycle) {
		// The clearing runs in doOnNext, so it happens only when an item is emitted. If the call
		// errors, the local login and session are left as they were.
		return ObservableHelper.call(api.logoutWork(), lifecycle)
				.doOnNext(response -> {
					pref.userLogOff();
					session.clear();
				});
	}

	@Override
	public Observable<TapasResponse> checkAuthInvalidate(String key, TapasAuthBody body, LifecycleTransformer lifecycle) {
		// The key is passed straight to api.validator together with the body.
		return ObservableHelper.call(api.validator(key, body), lifecycle);
	}

	@Override
	public Observable<Void> findPassword(TapasAuthBody body, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.forgotPassword(body), lifecycle);
	}

}
