package app.resources6;

import binding.ItemBinding;

import ui.viewholder.BindingViewHolder;

/**
 * Adds nothing to BindingViewHolder; the given binding is passed up unchanged.
 */
public final class SectionTitleViewHolderFactory extends BindingViewHolder {
  public SectionTitleViewHolderFactory(ItemBinding binding) {
    super(binding);
  }
}
