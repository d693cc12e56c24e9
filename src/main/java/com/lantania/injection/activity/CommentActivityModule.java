/*
 * Supplies the comment screen's presenter from the module's view, cast to CommentContract.View,
 * its lifecycle and the data manager; a new presenter is constructed on each call.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.comment.CommentContract;
import com.lantania.ui.comment.CommentPresenter;
import com.lantania.ui.common.BaseActivity;

public class CommentActivityModule extends ActivityModule {

    public CommentActivityModule(BaseActivity view) {
        super(view);
    }

    @ActivityScope
    CommentPresenter providePresenter(DataManager dataManager) {
        return new CommentPresenter((CommentContract.View) getView(), getLifecycle(), dataManager);
    }
}
