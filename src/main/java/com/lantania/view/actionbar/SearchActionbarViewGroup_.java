package com.lantania.view.actionbar;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The generated subclass: builds the bar's views and binds the back click and the keyboard's
 * search action.
 */
public final class SearchActionbarViewGroup_ extends SearchActionbarViewGroup {

	public SearchActionbarViewGroup_(Context context) {
		super(context);
		init_();
	}

	public static SearchActionbarViewGroup build(Context context) {
		return new SearchActionbarViewGroup_(context);
	}

	private void init_() {
		Context context = getContext();
		setOrientation(HORIZONTAL);
		backButton = new ImageButton(context);
		backButton.setImageResource(android.R.drawable.ic_menu_revert);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SearchActionbarViewGroup_.this.backButton();
			}
		});
		addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		keywordEditText = new EditText(context);
		keywordEditText.setSingleLine(true);
		keywordEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		keywordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					SearchActionbarViewGroup_.this.keywordEditText();
					return true;
				}
				return false;
			}
		});
		addView(keywordEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
	}
}
