/*
 * Holds the views of a series card and the variables its binding reads. The constructor stores
 * seven views in final fields. The six public, non-final fields (data holder, callback, position,
 * LiveData, series, subtitle) start as null and are left for callers to assign.
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

import app.action2.ActionSource;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.StringListTextView;

import seriesdata.SeriesDataHolder;

public abstract class SeriesCardBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;

    public final SeriesCoverView coverView;

    public final StringListTextView creatorsView;

    public final AppCompatTextView countView;

    public final View divider;

    public final AppCompatTextView statusView;

    public final AppCompatTextView titleView;

    public SeriesDataHolder dataHolder;

    public ActionSource callback;

    /**
     * Boxed, so it stays null until assigned, and any code that unboxes it needs it set first.
     */
    public Integer position;

    public LiveData liveData;

    public Series series;

    public String subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeriesCardBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, SeriesCoverView coverView, StringListTextView creatorsView, View divider, AppCompatTextView titleView, AppCompatTextView statusView, AppCompatTextView countView) {
        // Declares one observed local field to the base, the same count SeriesTicketBinding passes
        // for its LiveData.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.coverView = coverView;
        this.creatorsView = creatorsView;
        this.divider = divider;
        this.titleView = titleView;
        this.statusView = statusView;
        this.countView = countView;
    }
}
