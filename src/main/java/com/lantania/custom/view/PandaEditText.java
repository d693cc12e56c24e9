/*
 * Finishes the hosting activity when Back reaches the text field before the input method sees it.
 */
package com.lantania.custom.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.danh32.fontify.EditText;

public class PandaEditText extends EditText {
	
	public PandaEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PandaEditText(Context context) {
		super(context);
	}
	
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// The cast assumes the view's context is an Activity, otherwise ClassCastException; the
		// event still goes on to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			((Activity) getContext()).finish();
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
