/*
 * Bolds parts of the description text by passing it through PandaUtil.setSpanBetweenTokens three
 * times with the ## token, each pass taking the previous result.
 */
package com.lantania.view.intro;

import android.widget.TextView;

import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseFragment;

public class Intro3Fragment extends BaseFragment {

    TextView description;

    /**
     * Needs description bound first; a null description throws here.
     */
    void afterViews() {
        CharSequence des = PandaUtil.setSpanBetweenTokens(description.getText(), "##", new PandaBoldSpan());
        des = PandaUtil.setSpanBetweenTokens(des, "##", new PandaBoldSpan());
        des = PandaUtil.setSpanBetweenTokens(des, "##", new PandaBoldSpan());
        description.setText(des);
    }
}
