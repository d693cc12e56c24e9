/*
 * Sets the description text to a single pass of PandaUtil.setSpanBetweenTokens with the ## token
 * and a PandaBoldSpan.
 */
package com.lantania.view.intro;

import android.widget.TextView;

import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseFragment;

public class Intro5Fragment extends BaseFragment {

    TextView description;

    void afterViews() {
        description.setText(PandaUtil.setSpanBetweenTokens(description.getText(), "##", new PandaBoldSpan()));
    }
}
