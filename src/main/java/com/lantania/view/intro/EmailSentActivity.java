/*
 * Confirmation screen: afterViews formats string resource 2131165298 with the email field, passes
 * the text, the "##" token and a PandaBoldSpan to PandaUtil.setSpanBetweenTokens, and shows the
 * result; custom transitions run on entry and on back.
 */
package com.lantania.view.intro;

import android.widget.TextView;

import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarActivity;

public class EmailSentActivity extends BaseSubActionbarActivity
{
	TextView emailSentDescription;
	String email;
	
	
	void afterInject()
	{
		overridePendingTransition(2130968596, 0);
	}
	
	void afterViews()
	{
		
		subActionBar.emailSentMode();
		emailSentDescription.setText(PandaUtil.setSpanBetweenTokens(getString(2131165298, email), "##", new PandaBoldSpan()));
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(0, 2130968588);
	}
}
