package app.series.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

import app.series.SeriesSelectListener;

import com.lantania.model.series.Series;

import seriesdata.SeriesDataHolder;

/**
 * Binding of a subscribed series row (item_library_series_subscribed): the series, its position
 * and cover, the list's edit flag and the view model that handles the row's clicks.
 */
public abstract class SeriesItemBinding extends DataBindingBase {
    public SeriesDataHolder dataHolder;

    public LiveData<?> editMode;

    public SeriesSelectListener eventActions;

    public String imageUrl;

    public Series mSeries;

    public Integer mPosition;

    public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setSeries(Series series);

    public abstract void setPosition(Integer position);
}
