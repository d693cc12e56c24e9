/*
 * Passes parent and layoutId straight to BaseViewHolder and adds no behaviour of its own.
 */
package app.resources6;

import android.view.ViewGroup;

import ui.viewholder.BaseViewHolder;

public final class SectionTitleEmptyViewHolder extends BaseViewHolder {
  public SectionTitleEmptyViewHolder(ViewGroup parent, int layoutId) {
    super(parent, layoutId);
  }
}
