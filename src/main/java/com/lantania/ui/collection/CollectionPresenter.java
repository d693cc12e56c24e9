/*
 * Loads one collection from the content repository and passes it to the view. The id-taking
 * overload stores the id, so a later no-argument call reloads the same collection.
 */
package com.lantania.ui.collection;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.model.Collection;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class CollectionPresenter implements CollectionContract.Presenter {

    private final CollectionContract.View view;
    private final LifecycleTransformer                     lifecycle;
    private final DataManager             dataManager;

    /**
     * Stays 0 until loadCollectionById(long) stores an id.
     */
    private long collectionId;

    public CollectionPresenter(CollectionContract.View view, LifecycleTransformer provider, DataManager dataManager) {
        this.view = view;
        this.lifecycle = provider;
        this.dataManager = dataManager;
    }

    @Override
    public void loadCollectionById() {
        Observable<Collection> collectionById = dataManager.getContentRemoteRepository().getCollectionById(collectionId, lifecycle);
        // hideLoading is the completion callback, so after an error only the ErrorHandler acts on
        // the view.
        collectionById.subscribe(view::bindCollection, new ErrorHandler(view), view::hideLoading);
    }

    @Override
    public void loadCollectionById(long collectionId) {
        this.collectionId = collectionId;
        loadCollectionById();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
