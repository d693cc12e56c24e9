/*
 * Holds the views of an announcement screen and the SeriesAnnouncement to show in them. The views
 * are a container, a date view and a toolbar. The concrete subclass maps the views and pushes the
 * announcement into them.
 */
package app.series2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.model.series.SeriesAnnouncement;
import com.lantania.ui.widget.DateTextView;

public abstract class AnnouncementBinding extends ViewDataBinding {
    public static final int layoutId;
    public SeriesAnnouncement announcement;
    public final LinearLayout container;
    public final DateTextView dateText;
    public final MaterialToolbar toolbar;

    static {
        layoutId = 0;
    }

    public AnnouncementBinding(DataBindingComponent bindingComponent, View root, LinearLayout container,
            DateTextView dateText, MaterialToolbar toolbar) {
        // The trailing 0 is the count of observable local fields, so this binding observes nothing
        // for changes.
        super(bindingComponent, root, 0);
        this.container = container;
        this.dateText = dateText;
        this.toolbar = toolbar;
    }
}
