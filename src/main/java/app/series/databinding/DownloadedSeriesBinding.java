package app.series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

import app.library.downloaded.ContentListViewModel;

import com.lantania.model.download.DownloadedSeries;

/**
 * Binding of a downloaded series row (item_library_series_downloaded): the series, its position,
 * the list's edit flag and the view model that handles the row's clicks.
 */
public abstract class DownloadedSeriesBinding extends DataBindingBase {
    public final AppCompatTextView episodeCountView;

    public final AppCompatTextView sizeView;

    public LiveData<Boolean> downloadingLiveData;

    public ContentListViewModel viewModel;

    public DownloadedSeries series;

    public Integer position;

    public DownloadedSeriesBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView episodeCountView, AppCompatTextView sizeView) {
        super(bindingComponent, root, 0);
        this.episodeCountView = episodeCountView;
        this.sizeView = sizeView;
    }

    public static DownloadedSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lantania.R.layout.item_library_series_downloaded, parent, attachToParent);
    }
}
