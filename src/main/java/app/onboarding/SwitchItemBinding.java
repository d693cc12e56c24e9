/*
 * Holds direct references to the views of a settings row with a switch, so callers reach them
 * without findViewById. The constructor copies fifteen of its seventeen arguments into final
 * fields, and getRoot returns the ConstraintLayout root. Nothing is bound or observed, so any
 * update to these views is left to the caller.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lantania.ui.widget.TintedSwitch;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a settings row with a switch.
 */
public final class SwitchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final View divider;
    public final AppCompatTextView labelView;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so hiding it hides those views together.
     */
    public final Group group;
    /**
     * The switch widget whose checked state callers read and set directly; this binding attaches
     * no listener to it.
     */
    public final TintedSwitch switchView;
    public final View separatorView;
    /**
     * A second Group that shows or hides its own referenced views independently of group.
     */
    public final Group secondaryGroup;
    public final AppCompatTextView valueView;
    public final AppCompatTextView hintView;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView detailView;
    public final LinearLayout container;
    public final AppCompatTextView footerText;

    // infoIcon and extraTextView are accepted but not kept
    public SwitchItemBinding(final ConstraintLayout rootView,
                             final AppCompatTextView titleView,
                             final AppCompatTextView subtitleView,
                             final View divider,
                             final AppCompatTextView labelView,
                             final Group group,
                             final AppCompatImageButton infoIcon,
                             final TintedSwitch switchView,
                             final View separatorView,
                             final Group secondaryGroup,
                             final AppCompatTextView extraTextView,
                             final AppCompatTextView valueView,
                             final AppCompatTextView hintView,
                             final AppCompatTextView summaryView,
                             final AppCompatTextView detailView,
                             final LinearLayout container,
                             final AppCompatTextView footerText) {
        // Fields are assigned without null checks, so a null argument surfaces only when a caller
        // dereferences that field.
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.labelView = labelView;
        this.group = group;
        this.switchView = switchView;
        this.separatorView = separatorView;
        this.secondaryGroup = secondaryGroup;
        this.valueView = valueView;
        this.hintView = hintView;
        this.summaryView = summaryView;
        this.detailView = detailView;
        this.container = container;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root rather than looking it up, so every call yields the same
        // ConstraintLayout.
        return rootView;
    }
}
