/*
 * Declares the ticket row's views and the variables its binding reads. The constructor keeps five
 * views in final fields. callback, position, series, subtitle and liveData are public fields that
 * TicketStatusBinding reads directly in executeBindings() and onClick().
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesCoverView;

import library.EventTrackerContract;

public abstract class SeriesTicketBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;

    public final SeriesCoverView coverView;

    public final AppCompatTextView countView;

    public final AppCompatTextView statusView;

    public final AppCompatTextView titleView;

    /**
     * TicketStatusBinding.onClick() casts it to LibraryViewModel, so it must be of that class.
     */
    public EventTrackerContract callback;

    /**
     * Unboxed on a row click whenever a callback is set, so it must be assigned before then.
     */
    public Integer position;

    public Series series;

    public String subtitle;

    public LiveData liveData;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The item_library_series_free_eps layout, bound by the library's DataBinderMapperImpl. */
    public static SeriesTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent false leaves adding the row to the caller; parent still supplies the
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lantania.R.layout.item_library_series_free_eps, parent, attachToParent);
    }

    public SeriesTicketBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, SeriesCoverView coverView, AppCompatTextView countView, AppCompatTextView statusView, AppCompatTextView titleView) {
        // One observed local field, the liveData. TicketStatusBinding.onFieldChange() reacts to local field 0.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.coverView = coverView;
        this.countView = countView;
        this.statusView = statusView;
        this.titleView = titleView;
    }
}
