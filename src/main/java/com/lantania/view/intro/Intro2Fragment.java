/*
 * Once views are bound, passes the description's current text, the "##" token and a PandaBoldSpan
 * to PandaUtil.setSpanBetweenTokens and shows the result.
 */
package com.lantania.view.intro;

import android.widget.TextView;

import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseFragment;

public class Intro2Fragment extends BaseFragment
{
	TextView description;
	
	void afterViews()
	{
		description.setText(PandaUtil.setSpanBetweenTokens(description.getText(), "##", new PandaBoldSpan()));
	}
}
