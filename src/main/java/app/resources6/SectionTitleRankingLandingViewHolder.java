/*
 * Binds a ranking-for-landing section title by casting the list item, recording it as the holder's
 * content, and writing its date string into the single text view of a ConstraintTextBinding.
 */
package app.resources6;

import androidx.viewbinding.ViewBinding;

import com.lantania.model.layout.CommonContent;

import app.collection.ui.ConstraintTextBinding;

import java.lang.ref.WeakReference;

import paging.ListItem;

import ui.viewholder.LifecycleViewHolder;

public final class SectionTitleRankingLandingViewHolder extends LifecycleViewHolder {
  public SectionTitleRankingLandingViewHolder(ViewBinding binding,
      WeakReference lifecycleOwner,
      CommonContentListener callback) {
    super(binding, lifecycleOwner, callback);
  }

  @Override
  public void bind(ListItem item, int currentPosition) {

    // The cast throws ClassCastException if this holder is given any other kind of ListItem.
    CommonContent.SectionTitleRankingForLanding landing = (CommonContent.SectionTitleRankingForLanding) item;
    setContent(landing);
    ConstraintTextBinding binder = ((ConstraintTextBinding) getBinding());
    binder.textView.setText(landing.getDate());
  }
}
