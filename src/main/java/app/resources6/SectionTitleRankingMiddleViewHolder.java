/*
 * Binds a ranking-middle section title. It sets the title and makes the left and right toggles act
 * as a two-way switch driven by whether the selected category is a comic, then attaches a
 * RankingMiddleClickListener to each toggle.
 */
package app.resources6;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.model.zaltanix.FilterOption;
import com.lantania.model.layout.CategoryType;
import com.lantania.model.layout.CommonContent;

import app.collection.ui.SectionTitleRankingMiddleBinding;

import java.lang.ref.WeakReference;

import paging.ListItem;

import ui.viewholder.LifecycleViewHolder;

public final class SectionTitleRankingMiddleViewHolder extends LifecycleViewHolder {
  public SectionTitleRankingMiddleViewHolder(ViewBinding binding,
      WeakReference lifecycleOwner,
      CommonContentListener callback) {
    super(binding, lifecycleOwner, callback);
  }

  @Override
  public void bind(ListItem item, int currentPosition) {

    CommonContent.SectionTitleRankingMiddle middle = (CommonContent.SectionTitleRankingMiddle) item;
    setContent(middle);
    SectionTitleRankingMiddleBinding binder = ((SectionTitleRankingMiddleBinding) getBinding());
      
    TextView title = binder.title;
    View toggleLeft = binder.leftView;
    View toggleRight = binder.rightView;
    title.setText(middle.getTitle());
    CategoryType.Companion companion = CategoryType.Companion;
    FilterOption target = middle.getSelectedCategory();
    // When no category is selected, a null key goes to CategoryType.Companion.get, and the type it
    // returns decides isComic.
    boolean isComic = companion.get(target != null ? target.getKey() : null).isComic();
    // Exactly one toggle is enabled: a comic category enables only the right one, and any other
    // category enables only the left one.
    toggleLeft.setEnabled(!isComic);
    toggleLeft.setOnClickListener(new RankingMiddleClickListener(this, middle, 0));
    toggleRight.setEnabled(isComic);
    toggleRight.setOnClickListener(new RankingMiddleClickListener(this, middle, 1));

  }
}
