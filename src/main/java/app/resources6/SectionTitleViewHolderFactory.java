/*
 * Wraps a ViewBinding in a BindingViewHolder without adding any binding logic or fields.
 */
package app.resources6;

import androidx.viewbinding.ViewBinding;

import ui.viewholder.BindingViewHolder;

public final class SectionTitleViewHolderFactory extends BindingViewHolder {
  public SectionTitleViewHolderFactory(ViewBinding binding) {
    super(binding);
  }
}
