package com.lantania.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.a.LoadingLayout;
import com.lantania.R;
import com.lantania.custom.callback.PandaSimpleCallback;

/**
 * The network error banner of a screen: show(retry) shows it with the request to run again
 * (show(retry, loading) in place of the screen's loading spinner),
 * its Retry button (tryAgain) hides it and runs that request, hide() takes it away.
 */
public class NetworkErrorViewGroup extends LinearLayout {

	private PandaSimpleCallback retryCallback;
	private LoadingLayout loadingLayout;

	public NetworkErrorViewGroup(Context context) {
		super(context);
		init(context);
	}

	public NetworkErrorViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		TextView message = new TextView(context);
		message.setText(R.string.text_default_network_error);
		addView(message);
		Button retry = new Button(context);
		retry.setText(R.string.retry);
		retry.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				tryAgain();
			}
		});
		addView(retry);
		setVisibility(GONE);
	}

	public void show(PandaSimpleCallback retryCallback) {
		this.retryCallback = retryCallback;
		setVisibility(VISIBLE);
	}

	/** Shows the banner in place of that loading spinner; Retry shows the spinner again first. */
	public void show(PandaSimpleCallback retryCallback, LoadingLayout loadingLayout) {
		this.loadingLayout = loadingLayout;
		if (loadingLayout != null) {
			loadingLayout.hideLoading();
		}
		show(retryCallback);
	}

	public void hide() {
		setVisibility(GONE);
	}

	public boolean isVisible() {
		return getVisibility() == VISIBLE;
	}

	public void tryAgain() {
		hide();
		if (loadingLayout != null) {
			loadingLayout.showLoading();
		}
		if (retryCallback != null) {
			retryCallback.callback();
		}
	}
}
