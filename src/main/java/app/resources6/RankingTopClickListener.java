/*
 * Forwards a click in the ranking-top section by handing the stored item to onContentClick on its
 * RankingTopBinder owner's callback; typeNum is fixed at construction, but both switch branches do
 * the same thing.
 */
package app.resources6;

import android.view.View;

import com.lantania.model.layout.CommonContent;

public final class RankingTopClickListener implements View.OnClickListener {
  public final RankingTopBinder owner;

  public final CommonContent.SectionTitleRankingTop item;

  public final int typeNum;

  public RankingTopClickListener(RankingTopBinder owner,
      CommonContent.SectionTitleRankingTop item,
      int typeNum) {
    this.owner = owner;
    this.item = item;
    this.typeNum = typeNum;
  }

  @Override
  public void onClick(View view) {
    switch (typeNum) {
      case 0: { this.owner.getCallback().onContentClick(this.item);  }  break;
      default: { this.owner.getCallback().onContentClick(this.item);  }  break;
    }

  }
}
