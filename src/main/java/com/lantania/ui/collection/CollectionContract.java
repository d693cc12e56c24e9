/*
 * Pairs the collection screen's view, which receives a loaded Collection, with a presenter that
 * loads by a stored or a given id.
 */
package com.lantania.ui.collection;

import com.lantania.data.model.Collection;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface CollectionContract {

    interface View extends TapasListView {
        void bindCollection(Collection data);
    }

    interface Presenter extends TapasPresenter {
        void loadCollectionById();
        void loadCollectionById(long collectionId);
    }

}
