/*
 * Maps this module's data-binding layouts to binding objects. A layout resource ID is translated
 * to a small case number, the root view's tag is checked against the expected "layout/..._0"
 * string, and the matching binding class is built. Unknown layouts give null, and a known layout
 * with a wrong tag throws. collectDependencies names the binder mappers of five other modules
 * alongside this one.
 */
package com.lantania.ui.auth;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;

import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.SingleSignOnView;

import java.util.ArrayList;
import java.util.List;

import app.auth.LayoutIds;

import app.ui.binding2.ForgotPasswordBinding;
import app.ui.binding2.LoginSignupBinding;
import app.ui.binding2.ProfileEditBindingImpl;
import app.ui.binding2.SignInBinding;
import app.ui.binding2.SingleSignOnBinding;
import app.ui.binding2.SingleSignOnBindingImpl;

public class DataBinderMapperImpl extends ModuleBinderMapper {
    /**
     * Keys are layout resource IDs, and values are case numbers 1 to 5 used by the switch in
     * bindRoot.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        DataBinderMapperImpl.layoutIds.put(LayoutIds.fragment_auth_home, 1);
        DataBinderMapperImpl.layoutIds.put(LayoutIds.fragment_find_password, 2);
        DataBinderMapperImpl.layoutIds.put(LayoutIds.fragment_signup_login, 3);
        DataBinderMapperImpl.layoutIds.put(LayoutIds.fragment_signup_profile, 4);
        DataBinderMapperImpl.layoutIds.put(LayoutIds.layout_single_sign_on, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, in a fixed order of five mappers.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lantania.common.glide.DataBinderMapperImpl());
        list.add(new com.lantania.common.ui.DataBinderMapperImpl());
        list.add(new com.lantania.component.DataBinderMapperImpl());
        list.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding bindRoot(final int layoutId, final View view) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not put in the static
        // block yields 0.
        final int value = DataBinderMapperImpl.layoutIds.get(layoutId);
        // Zero means this mapper does not handle the layout, and it returns null instead of
        // throwing.
        if (value <= 0) {
            return null;
        }
        // The layout's root view must carry its layout tag; a root view with no tag is an error
        // for any known layout.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Case numbers come from layoutIds. For example, LayoutIds.fragment_signup_login gives 3,
        // which expects the tag "layout/fragment_signup_login_0" and returns a LoginSignupBinding.
        switch (value) {
            case 1: {
                if ("layout/fragment_auth_home_0".equals(tag)) {
                    // Collects 11 views into an array indexed by position, using the
                    // included-layout and view-ID tables of SignInBinding. The casts below depend
                    // on those index positions.
                    final Object[] mapped = DataBindingBase.mapViews(view, 11, SignInBinding.includedLayouts, SignInBinding.viewIdMap);
                    final AppCompatTextView appCompatTextView = (AppCompatTextView)mapped[10];
                    final MaterialButton materialButton = (MaterialButton)mapped[8];
                    final MaterialButton materialButton2 = (MaterialButton)mapped[6];
                    final MaterialButton materialButton3 = (MaterialButton)mapped[3];
                    final MaterialButton materialButton4 = (MaterialButton)mapped[2];
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView)mapped[9];
                    final SingleSignOnBinding singleSignOnBinding = (SingleSignOnBinding)mapped[5];
                    final LoadingLayout loadingLayout = (LoadingLayout)mapped[4];
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)mapped[7];
                    // Only some of the mapped views go to the constructor; index 7 is assigned to
                    // btnClose separately just below.
                    final SignInBinding signInBinding = new SignInBinding(null, view, appCompatTextView, materialButton2, materialButton3, materialButton4, appCompatTextView2, singleSignOnBinding, loadingLayout);
                    // Sets every flag bit so that all bound values count as changed.
                    signInBinding.dirtyFlags = -1L;
                    signInBinding.btnClose = appCompatImageView;
                    // The bound views' tags are cleared here after the root tag has been read and
                    // checked.
                    signInBinding.emailButton.setTag((Object)null);
                    signInBinding.facebookButton.setTag((Object)null);
                    final ViewDataBinding singleSignOnLayout = signInBinding.singleSignOnLayout;
                    if (singleSignOnLayout != null) {
                        // Links the included layout's binding to its containing binding.
                        setContainedBinding(signInBinding, singleSignOnLayout);
                    }
                    signInBinding.loadingLayout.setTag((Object)null);
                    ((CoordinatorLayout)mapped[0]).setTag((Object)null);
                    ((ConstraintLayout)mapped[1]).setTag((Object)null);
                    // Records the binding on the root view, which is done before invalidateAll.
                    setRootTag(signInBinding, view);
                    signInBinding.invalidateAll();
                    return signInBinding;
                }
                // The exception message is built by BindingStrings.withPrefix from the fixed
                // prefix text and the tag that was received.
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for fragment_auth_home is invalid. Received: "));
            }
            case 3: {
                if ("layout/fragment_signup_login_0".equals(tag)) {
                    // Here the binding's constructor takes the whole view and does its own setup,
                    // unlike cases 1 and 5.
                    return new LoginSignupBinding(view);
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for fragment_signup_login is invalid. Received: "));
            }
            case 2: {
                if ("layout/fragment_find_password_0".equals(tag)) {
                    return new ForgotPasswordBinding(view);
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for fragment_find_password is invalid. Received: "));
            }
            case 5: {
                if ("layout/layout_single_sign_on_0".equals(tag)) {
                    // Maps 5 views, with no included-layout table because this layout contains no
                    // included binding.
                    final Object[] mapped = DataBindingBase.mapViews(view, 5, null, SingleSignOnBindingImpl.viewIdMap);
                    final View view2 = (View)mapped[2];
                    final View view3 = (View)mapped[4];
                    final AppCompatTextView appCompatTextView3 = (AppCompatTextView)mapped[3];
                    final SingleSignOnView singleSignOnView = (SingleSignOnView)mapped[1];
                    // mapped[3], the text view, is read but not passed to the constructor.
                    final SingleSignOnBindingImpl singleSignOnBindingImpl = new SingleSignOnBindingImpl(null, view, view2, view3, singleSignOnView);
                    // All flag bits are set here as well, so the first pass binds every value.
                    singleSignOnBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout)mapped[0]).setTag((Object)null);
                    singleSignOnBindingImpl.singleSignOnView.setTag((Object)null);
                    setRootTag(singleSignOnBindingImpl, view);
                    singleSignOnBindingImpl.invalidateAll();
                    return singleSignOnBindingImpl;
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for layout_single_sign_on is invalid. Received: "));
            }
            case 4: {
                if ("layout/fragment_signup_profile_0".equals(tag)) {
                    return new ProfileEditBindingImpl(view);
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for fragment_signup_profile is invalid. Received: "));
            }
            default: {
                // Not reached for any value that layoutIds holds, since each of 1 to 5 has its own
                // case.
                return null;
            }
        }
    }

    @Override
    public final ViewDataBinding bindRoots(final View[] array, final int layoutId) {
        // Only the first root view is checked for a tag, and only when the layout belongs to this
        // module.
        if (array.length != 0 && DataBinderMapperImpl.layoutIds.get(layoutId) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw returns null, so this mapper builds no binding for
        // layouts with more than one root.
        return null;
    }
}
