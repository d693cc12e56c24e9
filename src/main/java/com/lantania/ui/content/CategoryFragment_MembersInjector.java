/*
 * Dagger members injector for CategoryFragment: it keeps a presenter provider and, on injection,
 * passes it to the base fragment's presenter setter.
 */
package com.lantania.ui.content;

import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {  
    // The assert only runs when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<CategoryPresenter> presenterProvider) {  
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // Delegates to the base class injector, which sets the presenter from the provider.
        BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
      }

}
