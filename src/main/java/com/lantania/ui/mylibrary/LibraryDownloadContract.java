/*
 * Declares the view and presenter interfaces for the library's download list, each extending the
 * shared library child contract. The view clears, removes and sorts its series. The presenter
 * removes local series either one at a time as an observable or as a list with an Action0
 * callback.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.model.Series;
import com.lantania.event.LocalSeriesRemoveEvent;

import java.util.List;

import rx.functions.Action0;
import rx.Observable;

public interface LibraryDownloadContract {
    interface View extends BaseLibraryChildContract.View {
        void clearItems();

        void removeItem(Series series);

        void onLocalSeriesRemoveEvent(LocalSeriesRemoveEvent bus);

        void sortItems(String sort);
    }

    interface Presenter extends BaseLibraryChildContract.Presenter {
        void initializeMyLibrary();

        Observable<Series> removeLocalSeriesObservable(Series select);

        void removeLocalSeries(List<Series> selectedItems, Action0 callback);
    }
}
