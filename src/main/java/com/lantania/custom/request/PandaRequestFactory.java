/*
 * Applies the same TIME_OUT value, 10 * 1000, as both the connect and the read timeout whenever
 * one of these request factories is constructed.
 */
package com.lantania.custom.request;

import c.d.c.a.k;

public class PandaRequestFactory extends k {
	private static final int TIME_OUT = 10 * 1000;

	public PandaRequestFactory() {
		super();
		setConnectTimeout(TIME_OUT);
		setReadTimeout(TIME_OUT);
	}
}
