/*
 * Builds the presenters for the three reader screens, each bound to the single BaseReaderActivity
 * passed in at construction and cached per activity scope. The book and snack presenters receive
 * the client named noAuth; the comic presenter receives no client.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.reader.BaseReaderActivity;
import com.lantania.ui.reader.BookReaderPresenter;
import com.lantania.ui.reader.ComicReaderPresenter;
import com.lantania.ui.reader.SnackReaderPresenter;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class ReaderModule {

    /**
     * Shared by all three provider methods, so the one activity is the target whatever presenter
     * type is requested.
     */
    private final BaseReaderActivity target;

    public ReaderModule(BaseReaderActivity target) {
        this.target = target;
    }

    @Provides
    @ActivityScope
    BookReaderPresenter provideBookReaderPresenter(@Named("noAuth") OkHttpClient client, ApiManager apiManager, UserDataManager userDataManager) {
        return new BookReaderPresenter(target, client, apiManager, userDataManager);
    }

    @Provides
    @ActivityScope
    ComicReaderPresenter provideComicReaderPresenter(ApiManager apiManager, UserDataManager userDataManager) {
        return new ComicReaderPresenter(target, apiManager, userDataManager);
    }

    @Provides
    @ActivityScope
    SnackReaderPresenter provideSnackReaderPresenter(@Named("noAuth") OkHttpClient client, ApiManager apiManager, UserDataManager userDataManager) {
        return new SnackReaderPresenter(target, client, apiManager, userDataManager);
    }
}
