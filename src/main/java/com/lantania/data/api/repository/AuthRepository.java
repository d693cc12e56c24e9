/*
 * Contract for the remote auth operations. Each method returns an Rx Observable and takes a
 * LifecycleTransformer, which the implementation hands to ObservableHelper.call along with the API
 * request. Methods typed Void carry no payload.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasResponse;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

interface AuthRepository {
	Observable<Void> registerDevice(LifecycleTransformer lifecycle);
	Observable<TapasAuth> requestSignUp(TapasAuthBody body, LifecycleTransformer lifecycle);
	Observable<TapasAuth> finishAuthBySocial(String socialType, TapasAuthBody body, LifecycleTransformer lifecycle);
	Observable<TapasAuth> requestLogIn(TapasAuthBody body, LifecycleTransformer lifecycle);
	Observable<Void> requestLogOut(LifecycleTransformer lifecycle);
	Observable<TapasResponse> checkAuthInvalidate(String key, TapasAuthBody params, LifecycleTransformer lifecycle);
	Observable<Void> findPassword(TapasAuthBody body, LifecycleTransformer lifecycle);
}
