package app.series;

import android.os.Bundle;
import android.os.Parcelable;

import hashing.HashCombiner;
import app.navigation2.NavDirections;
import app.navigation3.ViewIds;
import com.lantania.model.series.Series;

import java.io.Serializable;

public final class ActionToSeriesMenuDirections implements NavDirections {
    public final Series series;
    public final boolean showSubscribe;
    public final boolean showPrivateReading;
    public final int actionId;

    public ActionToSeriesMenuDirections(final Series series, final boolean showSubscribe,
            final boolean showPrivateReading) {
        this.series = series;
        this.showSubscribe = showSubscribe;
        this.showPrivateReading = showPrivateReading;
        this.actionId = ViewIds.action_to_series_menu;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The test is on the Series class, not on the instance, so every call takes the same
        // branch; a class that is neither Parcelable nor Serializable throws here.
        if (Parcelable.class.isAssignableFrom(Series.class)) {
            __outBundle.putParcelable("series", (Parcelable) this.series);
        } else if (Serializable.class.isAssignableFrom(Series.class)) {
            __outBundle.putSerializable("series", (Serializable) (Object) this.series);
        } else {
            throw new UnsupportedOperationException(Series.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __outBundle.putBoolean("showSubscribe", this.showSubscribe);
        __outBundle.putBoolean("showPrivateReading", this.showPrivateReading);
        __outBundle.putBoolean("showNotification", true);
        __outBundle.putBoolean("showNavToSeries", false);
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ActionToSeriesMenuDirections) {
            ActionToSeriesMenuDirections that = (ActionToSeriesMenuDirections) object;
            // actionId is not compared because the constructor always sets the same one; series
            // must be non-null, since its equals is called.
            if (this.series.equals(that.series) && this.showSubscribe == that.showSubscribe && this.showPrivateReading == that.showPrivateReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                this.series.hashCode() * 31, 31, this.showSubscribe), 31, this.showPrivateReading), 31, true);
        // The series hash times 31 is folded with both flags and the fixed true by
        // HashCombiner.combine, then Boolean.hashCode(false), which is 1237, is added for the
        // fixed false flag.
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "ActionToSeriesMenu(series=" + this.series + ", showSubscribe=" + this.showSubscribe + ", showPrivateReading=" + this.showPrivateReading + ", showNotification=" + true + ", showNavToSeries=" + false + ")";
    }
}
