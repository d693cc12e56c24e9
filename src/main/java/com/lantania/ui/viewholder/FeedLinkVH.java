/*
 * Feed row for links that adds a call-to-action text and a go icon on top of the base feed layout.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Feed;

public class FeedLinkVH extends BaseFeedVH {

    @BindView(R.id.cta) TextView cta;
    @BindView(R.id.ico_go) ImageView icoGo;

    public FeedLinkVH(View v) {
        super(v);
    }

    @Override
    protected void bind(Feed feed) {
        super.bind(feed);

        // A null or empty CTA hides the text and icon together, so a recycled row never shows an
        // earlier feed's CTA.
        if (feed.getCta() != null && !feed.getCta().isEmpty()) {
            cta.setText(feed.getCta());
            cta.setVisibility(View.VISIBLE);
            icoGo.setVisibility(View.VISIBLE);
        } else {
            cta.setVisibility(View.GONE);
            icoGo.setVisibility(View.GONE);
        }
    }

}
