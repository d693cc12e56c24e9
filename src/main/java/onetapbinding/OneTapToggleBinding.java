package onetapbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** Binding of view_one_tap_toggle for OneTapToggleView: the toggle, its help button and the tooltip with its text. */
public final class OneTapToggleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View btnHelpOneTap;
    public final SwitchCompat toggle;
    public final View tooltip;
    public final TextView tooltipText;

    private OneTapToggleBinding(FrameLayout rootView, View btnHelpOneTap, SwitchCompat toggle, View tooltip, TextView tooltipText) {
        this.rootView = rootView;
        this.btnHelpOneTap = btnHelpOneTap;
        this.toggle = toggle;
        this.tooltip = tooltip;
        this.tooltipText = tooltipText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OneTapToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_one_tap_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OneTapToggleBinding bind(View rootView) {
        int[] ids = {R.id.btn_help_one_tap, R.id.toggle, R.id.tooltip, R.id.tooltip_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new OneTapToggleBinding((FrameLayout) rootView, views[0], (SwitchCompat) views[1], views[2], (TextView) views[3]);
    }
}
