/*
 * Abstract base for view holders that passes the given view up to BaseViewHolder and adds nothing
 * else.
 */
package app.support;

import android.view.View;

import ui.viewholder.BaseViewHolder;

public abstract class BaseSupportViewHolder extends BaseViewHolder {
  public BaseSupportViewHolder(View view) {
    super(view);
  }
}
