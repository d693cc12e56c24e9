/*
 * Runs the description text once through PandaUtil.setSpanBetweenTokens with the ## token and a
 * PandaBoldSpan, then sets the result back.
 */
package com.lantania.view.intro;

import android.widget.TextView;

import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseFragment;

public class Intro4Fragment extends BaseFragment {

    TextView description;

    void afterViews() {
        CharSequence des = PandaUtil.setSpanBetweenTokens(description.getText(), "##", new PandaBoldSpan());
        description.setText(des);
    }

}
