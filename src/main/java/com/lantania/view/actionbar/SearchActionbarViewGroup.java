package com.lantania.view.actionbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lantania.view.search.SearchActivity;

/**
 * The search screen's action bar of the oldest screens: a back button and the keyword field. The
 * keyboard's search action asks the search screen to search for the keyword.
 */
public class SearchActionbarViewGroup extends LinearLayout {

	ImageButton backButton;
	EditText keywordEditText;

	public SearchActionbarViewGroup(Context context) {
		super(context);
	}

	public SearchActionbarViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void backButton() {
		if (getContext() instanceof Activity) {
			((Activity) getContext()).onBackPressed();
		}
	}

	void keywordEditText() {
		String keyword = getKeyword();
		if (!keyword.isEmpty()) {
			((SearchActivity) getContext()).requestSearch(keyword);
		}
	}

	public String getKeyword() {
		return keywordEditText.getText().toString().trim();
	}

	public void setKeyword(String keyword) {
		keywordEditText.setText(keyword);
		keywordEditText.setSelection(keywordEditText.length());
	}
}
