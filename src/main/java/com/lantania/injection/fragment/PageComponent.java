/*
 * Declares a fragment-scoped injector with three inject overloads: one for ComicPage, one for the
 * episode-container BookPage and one for the reader-container BookPage.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.episode.container.BookPage;
import com.lantania.ui.episode.container.ComicPage;

@FragmentScope
public interface PageComponent extends FragmentComponent {

    void inject(ComicPage comicPage);

    void inject(BookPage bookPage);

    void inject(com.lantania.ui.reader.container.BookPage bookPage);

}
