/*
 * One activity-scoped component built from a ReaderModule serves all three reader activities
 * through overloaded inject methods, chosen by the argument's static type.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.reader.BookReader;
import com.lantania.ui.reader.ComicReader;
import com.lantania.ui.reader.SnackReader;

import dagger.Component;

@ActivityScope
@Component(modules = ReaderModule.class)
public interface ReaderComponent extends ActivityComponent {
    void inject(BookReader activity);
    void inject(ComicReader activity);
    void inject(SnackReader activity);
}
