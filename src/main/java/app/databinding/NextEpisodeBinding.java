package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.model.series.NextEpisode;

/**
 * Base for the next-episode binding; subclasses supply setNextEpisode.
 */
public abstract class NextEpisodeBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public NextEpisode mNextEpisode;
    public final AppCompatTextView navigationTitle;
    public final AppCompatTextView titleView;

    public abstract void setNextEpisode(NextEpisode nextEpisode);

    public NextEpisodeBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // No observable fields, so this binding changes only through setNextEpisode.
        super(dataBindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.navigationTitle = appCompatTextView2;
    }
}
