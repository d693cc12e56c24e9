/*
 * Binds a section title that carries a link. It records the item as the holder's content, sets the
 * title text, wires the button to an ActionClickListener, and shows the description only when it
 * is non-empty.
 */
package app.resources6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.model.layout.CommonContent;

import app.collection.ui.SectionTitleLinkBinding;

import java.lang.ref.WeakReference;

import app.binding.ActionClickListener;

import paging.ListItem;

import ui.viewholder.LifecycleViewHolder;

public final class SectionTitleLinkViewHolder extends LifecycleViewHolder {
  public SectionTitleLinkViewHolder(ViewBinding binding,
      WeakReference lifecycleOwner,
      CommonContentListener callback) {
    super(binding, lifecycleOwner, callback);
  }

  @Override
  public void bind(ListItem item, int currentPosition) {

    CommonContent.SectionTitleLink link = (CommonContent.SectionTitleLink) item;
    setContent(link);
    SectionTitleLinkBinding binder = ((SectionTitleLinkBinding) getBinding());
      
    TextView title = binder.title;
    AppCompatTextView description = binder.description;
    title.setText(link.getTitle());
    // A new listener is created on every bind and replaces the old one on the button, so clicks
    // always carry the item bound most recently.
    binder.button.setOnClickListener(new ActionClickListener(19, this, link));
    String desc = link.getDescription();
    // Null and "" both set GONE, so the view takes no space. The other branch sets VISIBLE again
    // because a reused holder may still be hidden from an earlier item.
    if (desc != null && desc.length() != 0) {
      description.setVisibility(View.VISIBLE);
      description.setText(link.getDescription());
    } else {
      description.setVisibility(View.GONE);
    }

  }
}
