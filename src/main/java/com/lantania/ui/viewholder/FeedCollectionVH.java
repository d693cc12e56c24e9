/*
 * Feed row that adds nothing to BaseFeedVH and uses its views and binding unchanged.
 */
package com.lantania.ui.viewholder;

import android.view.View;

public class FeedCollectionVH extends BaseFeedVH {

    public FeedCollectionVH(View v) {
        super(v);
    }

}
