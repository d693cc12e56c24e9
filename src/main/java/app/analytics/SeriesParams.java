/*
 * Value object pairing a SeriesSnippet with a fixed earning method of gift; equality compares only
 * the series, while the hash and the text also add the fixed method.
 */
package app.analytics;

import com.lantania.model.series.SeriesSnippet;

public final class SeriesParams {
    public final SeriesSnippet series;

    public SeriesParams(SeriesSnippet series) {
        this.series = series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeriesParams) {
                SeriesParams other = (SeriesParams) obj;
                // series must be non-null, because equals and hashCode both call methods on it.
                if (this.series.equals(other.series)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 3172656 is the hash code of the fixed earning method "gift".
        return this.series.hashCode() * 31 + 3172656;
    }

    @Override
    public final String toString() {
        return "Params(series=" + this.series + ", earningMethod=gift)";
    }
}
