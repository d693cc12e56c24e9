/*
 * Base Rx observer for Retrofit responses. onNext passes a 2xx body to getData and parses any
 * other error body into a TapasError for getError. Stream errors and error-body read failures
 * reach getError with null. Subclasses must implement getData, while getError and onCompleted do
 * nothing unless overridden.
 */
package com.lantania.data.api.callback;

import c.a.Logger;

import com.google.gson.Gson;
import com.lantania.data.api.response.TapasError;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;

public abstract class TapasApiObserver<T> implements Observer<Response<T>> {
	public TapasApiObserver() {}

	/**
	 * The argument is ignored, so this behaves like the no-arg constructor.
	 */
	public TapasApiObserver(Object o) {}

	@Override
	public void onError(Throwable e) {
		if (e == null) return;

		Logger.debug(e.getMessage());
		getError(null);
	}

	@Override
	public void onNext(Response<T> response) {
		try {
			if(response.isSuccessful()) {
				getData(response.body());
			} else {             // not 2xx response arrived
				getError(new Gson().fromJson(response.errorBody().string(), TapasError.class));
			}
		} catch(IOException t) { //response.errorBody().string() might throw IOException
			onError(t);
		}
	}

	@Override
	public void onCompleted() {

	}

	public void getError(TapasError error) {}

	public abstract void getData(T response);

}
