/*
 * Lazily builds one shared MixpanelHelper bound to the application context rather than the
 * caller's, and init_ copies that context into the parent's context field so getMixpanel can use
 * it.
 */
package com.lantania.custom.util;

import android.content.Context;

import c.a.a.d.c_2;

public final class MixpanelHelper_ extends MixpanelHelper {
	private static MixpanelHelper_ instance_;
	private Context context_;

	private MixpanelHelper_(Context context) {
		context_ = context;
	}

	public static MixpanelHelper_ getInstance_(Context context) {
		if (instance_ == null) {
			c_2 contextHolder = c_2.a((c_2) null);
			instance_ = new MixpanelHelper_(context.getApplicationContext());
			instance_.init_();
			c_2.a(contextHolder);
		}
		return instance_;
	}

	private void init_() {
		context = context_;
	}
}
