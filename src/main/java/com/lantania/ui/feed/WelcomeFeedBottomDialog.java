/*
 * Shows a welcome bottom sheet whose OK button dismisses it. On dismissal it runs an optional
 * callback and then removes itself from its fragment manager, allowing the commit even after state
 * is saved.
 */
package com.lantania.ui.feed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantania.R;

import rx.functions.Action0;

public class WelcomeFeedBottomDialog extends BottomSheetDialogFragment {

	protected View view;
	private Action0 onDismiss;

	public WelcomeFeedBottomDialog() {
		super();
	}

	public static WelcomeFeedBottomDialog newInstance() {
		return new WelcomeFeedBottomDialog();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflated view is kept in a field and reused when the view is created again, and it
		// is rebound each time.
		if (view == null) {
            view = inflater.inflate(R.layout.dialog_bottom_welcome_feed, container, false);
        }
		ButterKnife.bind(this, view);
		return view;
	}	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The dismiss listener is attached here because the dialog exists by now. The callback is
		// read only when the dialog closes, so setOnDismiss may be called any time before that.
		if (getDialog() != null) {
			getDialog().setOnDismissListener(dialogInterface -> {
				if (onDismiss != null)
					onDismiss.call();
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			});
		}
	}

	@OnClick(R.id.btn_ok)
	public void onOkButtonClicked() {
		dismiss();
	}

	public void setOnDismiss(Action0 onDismiss) {
		this.onDismiss = onDismiss;
	}
}
