package app.series2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.parcel.SeriesMenuViewModel;

import com.lantania.model.series.Series;
import com.lantania.ui.widget.StringListTextView;
import com.lantania.ui.widget.TapasRoundedImageView;

/**
 * Data binding of the series menu sheet (sheet_series_menu), which SheetSeriesMenuBindingImpl implements:
 * the series' thumbnail, title and creators over one row per action. The variables are plain
 * fields; a change shows after invalidateAll.
 */
public abstract class CommentStatType extends DataBindingBase {
    public SeriesMenuViewModel presenter;
    public Series series;
    public Boolean showNotification;
    public Boolean showPrivateRead;
    public Boolean showSubscribe;
    public Boolean showType;
    public final StringListTextView creators;
    public final AppCompatTextView menuCreatorProfile;
    public final AppCompatTextView menuNotification;
    public final AppCompatTextView menuPrivateRead;
    public final AppCompatTextView menuSeries;
    public final AppCompatTextView menuSubscribe;
    public final AppCompatTextView menuType;
    public final TapasRoundedImageView thumbnail;
    public final AppCompatTextView title;

    public CommentStatType(DataBindingComponent bindingComponent, View root, StringListTextView creators,
            AppCompatTextView menuCreatorProfile, AppCompatTextView menuNotification,
            AppCompatTextView menuPrivateRead, AppCompatTextView menuSeries, AppCompatTextView menuSubscribe,
            AppCompatTextView menuType, TapasRoundedImageView thumbnail, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.creators = creators;
        this.menuCreatorProfile = menuCreatorProfile;
        this.menuNotification = menuNotification;
        this.menuPrivateRead = menuPrivateRead;
        this.menuSeries = menuSeries;
        this.menuSubscribe = menuSubscribe;
        this.menuType = menuType;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
