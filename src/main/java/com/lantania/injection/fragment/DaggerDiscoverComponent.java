package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.discover.DiscoverHomeFragment;
import com.lantania.ui.discover.DiscoverHomeFragment_MembersInjector;
import com.lantania.ui.discover.DiscoverHomePresenter;
import com.lantania.ui.discover.collection.CollectionFragment;
import com.lantania.ui.discover.collection.CollectionFragment_MembersInjector;
import com.lantania.ui.discover.collection.CollectionPresenter;
import com.lantania.ui.discover.community.CommunityFragment;
import com.lantania.ui.discover.community.CommunityFragment_MembersInjector;
import com.lantania.ui.discover.community.CommunityPresenter;
import com.lantania.ui.discover.creator.CreatorHomeFragment;
import com.lantania.ui.discover.creator.CreatorHomeFragment_MembersInjector;
import com.lantania.ui.discover.creator.CreatorHomePresenter;
import com.lantania.ui.discover.creator.CreatorItemListFragment;
import com.lantania.ui.discover.creator.CreatorItemListFragment_MembersInjector;
import com.lantania.ui.discover.creator.CreatorItemListPresenter;
import com.lantania.ui.discover.detail.DiscoverItemListFragment;
import com.lantania.ui.discover.detail.DiscoverItemListFragment_MembersInjector;
import com.lantania.ui.discover.detail.DiscoverItemListPresenter;
import com.lantania.ui.discover.tag.TagItemFragment;
import com.lantania.ui.discover.tag.TagItemFragment_MembersInjector;
import com.lantania.ui.discover.tag.TagItemPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for DiscoverHomeFragment, CommunityFragment, CreatorItemListFragment, TagItemFragment, CollectionFragment, DiscoverItemListFragment, CreatorHomeFragment.
 */
public final class DaggerDiscoverComponent implements DiscoverComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<DiscoverHomePresenter> provideDiscoverHomePresenterProvider;
  private MembersInjector<DiscoverHomeFragment> discoverHomeFragmentMembersInjector;
  private Provider<CommunityPresenter> provideCommunityPresenterProvider;
  private MembersInjector<CommunityFragment> communityFragmentMembersInjector;
  private Provider<CreatorItemListPresenter> provideCreatorItemListPresenterProvider;
  private MembersInjector<CreatorItemListFragment> creatorItemListFragmentMembersInjector;
  private Provider<TagItemPresenter> provideTagItemPresenterProvider;
  private MembersInjector<TagItemFragment> tagItemFragmentMembersInjector;
  private Provider<CollectionPresenter> provideCollectionPresenterProvider;
  private MembersInjector<CollectionFragment> collectionFragmentMembersInjector;
  private Provider<DiscoverItemListPresenter> provideDiscoverItemListPresenterProvider;
  private MembersInjector<DiscoverItemListFragment> discoverItemListFragmentMembersInjector;
  private Provider<CreatorHomePresenter> provideCreatorHomePresenterProvider;
  private MembersInjector<CreatorHomeFragment> creatorHomeFragmentMembersInjector;

  private DaggerDiscoverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPreferenceProvider = new Factory<TapasSharedPreference>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TapasSharedPreference get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPreference());
      }
    };
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    };
    this.provideDiscoverHomePresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideDiscoverHomePresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.discoverHomeFragmentMembersInjector = DiscoverHomeFragment_MembersInjector.create(getPreferenceProvider, provideDiscoverHomePresenterProvider);
    this.provideCommunityPresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideCommunityPresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.communityFragmentMembersInjector = CommunityFragment_MembersInjector.create(getPreferenceProvider, provideCommunityPresenterProvider);
    this.provideCreatorItemListPresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideCreatorItemListPresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.creatorItemListFragmentMembersInjector = CreatorItemListFragment_MembersInjector.create(getPreferenceProvider, provideCreatorItemListPresenterProvider);
    this.provideTagItemPresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideTagItemPresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.tagItemFragmentMembersInjector = TagItemFragment_MembersInjector.create(getPreferenceProvider, provideTagItemPresenterProvider);
    this.provideCollectionPresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideCollectionPresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.collectionFragmentMembersInjector = CollectionFragment_MembersInjector.create(getPreferenceProvider, provideCollectionPresenterProvider);
    this.provideDiscoverItemListPresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideItemListPresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.discoverItemListFragmentMembersInjector = DiscoverItemListFragment_MembersInjector.create(getPreferenceProvider, provideDiscoverItemListPresenterProvider);
    this.provideCreatorHomePresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideCreatorHomePresenterFactory.create(builder.discoverModule, getDataManagerProvider));
    this.creatorHomeFragmentMembersInjector = CreatorHomeFragment_MembersInjector.create(getPreferenceProvider, provideCreatorHomePresenterProvider);
  }

  @Override
  public void inject(DiscoverHomeFragment discoverHomeFragment) {
    discoverHomeFragmentMembersInjector.injectMembers(discoverHomeFragment);
  }

  @Override
  public void inject(CommunityFragment communityFragment) {
    communityFragmentMembersInjector.injectMembers(communityFragment);
  }

  @Override
  public void inject(CreatorItemListFragment creatorItemListFragment) {
    creatorItemListFragmentMembersInjector.injectMembers(creatorItemListFragment);
  }

  @Override
  public void inject(TagItemFragment tagItemFragment) {
    tagItemFragmentMembersInjector.injectMembers(tagItemFragment);
  }

  @Override
  public void inject(CollectionFragment collectionFragment) {
    collectionFragmentMembersInjector.injectMembers(collectionFragment);
  }

  @Override
  public void inject(DiscoverItemListFragment discoverItemListFragment) {
    discoverItemListFragmentMembersInjector.injectMembers(discoverItemListFragment);
  }

  @Override
  public void inject(CreatorHomeFragment creatorHomeFragment) {
    creatorHomeFragmentMembersInjector.injectMembers(creatorHomeFragment);
  }

  public static final class Builder {
    private DiscoverModule discoverModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DiscoverComponent build() {
      if (discoverModule == null) {
        throw new IllegalStateException(DiscoverModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscoverComponent(this);
    }

    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
