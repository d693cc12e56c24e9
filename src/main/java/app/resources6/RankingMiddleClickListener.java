/*
 * Forwards a click on a ranking toggle to the owner's callback by passing the stored item to
 * onContentClick; typeNum picks a switch branch, but both branches make the same call.
 */
package app.resources6;

import android.view.View;

import com.lantania.model.layout.CommonContent;

public final class RankingMiddleClickListener implements View.OnClickListener {
  public final SectionTitleRankingMiddleViewHolder owner;

  public final CommonContent.SectionTitleRankingMiddle item;

  // 0 for the left toggle, 1 for the right toggle
  public final int typeNum;

  public RankingMiddleClickListener(
      SectionTitleRankingMiddleViewHolder owner,
      CommonContent.SectionTitleRankingMiddle item,
      int typeNum) {
    this.owner = owner;
    this.item = item;
    this.typeNum = typeNum;
  }

  @Override
  public void onClick(View view) {
    switch (typeNum) {
      // getCallback() is called on each click, not when the listener is built.
      case 0: { this.owner.getCallback().onContentClick(this.item);  }  break;
      default: { this.owner.getCallback().onContentClick(this.item);  }  break;
    }

  }
}
