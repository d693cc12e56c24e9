/*
 * ButterKnife view binding for BaseInboxChildActivity. After the superclass binding has bound the
 * parent's views, the constructor looks up each annotated view by id in the source view and
 * assigns it to the activity's field. unbind nulls those fields again and then delegates upward,
 * and a binding can be unbound only once.
 */
package com.lantania.ui.inbox.message;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.common.view.InboxProfileThumbnail;

public class BaseInboxChildActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private BaseInboxChildActivity target;

  @UiThread
  public BaseInboxChildActivity_ViewBinding(BaseInboxChildActivity target) {
    // An activity binds against its window's decor view, so ids anywhere in the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInboxChildActivity_ViewBinding(BaseInboxChildActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. A layout lacking any
    // of these ids therefore fails at bind time rather than later with a null field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", InboxProfileThumbnail.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.contentRoot = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'contentRoot'", ViewGroup.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // This is a plain View, so no type is checked.
    target.contentDivider = Utils.findRequiredView(source, R.id.content_divider, "field 'contentDivider'");
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseInboxChildActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.profile = null;
    target.title = null;
    target.date = null;
    target.contentRoot = null;
    target.description = null;
    target.contentDivider = null;
    target.progressLayout = null;

    super.unbind();
  }
}
