/*
 * Exposes a news detail fragment's host activity view model store, creation extras and factory;
 * each call throws IllegalStateException if the fragment has no attached activity.
 */
package app.coroutines3

import com.lantania.ui.more.news.NewsDetailFragment

fun provideRequireActivityViewModelStore(fragment: NewsDetailFragment) = fragment.requireActivity().viewModelStore

fun provideRequireActivityDefaultViewModelCreationExtras(fragment: NewsDetailFragment) =
    fragment.requireActivity().defaultViewModelCreationExtras

fun provideRequireActivityDefaultViewModelProviderFactory(fragment: NewsDetailFragment) =
    fragment.requireActivity().defaultViewModelProviderFactory
