/*
 * Provides three shared StatusInfo values, each built once when the class initializes, with
 * identical arguments except the fourth, which is a StringResources entry; because the fields are
 * static final, every reader gets the same instance of each.
 */
package app.res2;

import com.lantania.ui.widget.StatusInfo;

public abstract class TransactionStatuses {
    public static final StatusInfo inkStatus = new StatusInfo(
            0,
            0,
            0,
            StringResources.status_no_ink_transaction_desc,
            0,
            true,
            null,
            false);

    public static final StatusInfo seriesStatus = new StatusInfo(
            0,
            0,
            0,
            StringResources.status_no_series_transaction_desc,
            0,
            true,
            null,
            false);

    public static final StatusInfo supportStatus = new StatusInfo(
            0,
            0,
            0,
            StringResources.status_no_support_transaction_desc,
            0,
            true,
            null,
            false);
}
