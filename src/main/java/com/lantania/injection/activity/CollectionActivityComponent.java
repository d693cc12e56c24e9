/*
 * Activity-scoped injector for the collection screen; inject fills a CollectionActivity's members
 * from this component's bindings.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.collection.CollectionActivity;

@ActivityScope
public interface CollectionActivityComponent extends ActivityComponent {
    void inject(CollectionActivity collectionActivity);
}
