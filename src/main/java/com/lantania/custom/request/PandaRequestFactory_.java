/*
 * Wraps PandaRequestFactory with a stored Context: getInstance_ builds a new object on every call,
 * with nothing cached, and rebind swaps the Context and reruns the empty init_ hook.
 */
package com.lantania.custom.request;

import android.content.Context;

public final class PandaRequestFactory_ extends PandaRequestFactory {
	private Context context_;

	private PandaRequestFactory_(Context context) {
		context_ = context;
		init_();
	}

	public static PandaRequestFactory_ getInstance_(Context context) {
		return new PandaRequestFactory_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	private void init_() {}
}
