/*
 * Supplies the discover-area presenters for one fragment. The constructor hands that fragment to
 * FragmentModule, and each provider method combines getView(), getLifecycle() and the DataManager
 * it receives into a new presenter. Every method casts the view to its own contract's View. A
 * module built for a given fragment can therefore only serve the presenters whose contract that
 * fragment implements.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.discover.DiscoverHomeContract;
import com.lantania.ui.discover.DiscoverHomePresenter;
import com.lantania.ui.discover.collection.CollectionContract;
import com.lantania.ui.discover.collection.CollectionPresenter;
import com.lantania.ui.discover.community.CommunityContract;
import com.lantania.ui.discover.community.CommunityPresenter;
import com.lantania.ui.discover.creator.CreatorContract;
import com.lantania.ui.discover.creator.CreatorHomePresenter;
import com.lantania.ui.discover.creator.CreatorItemListContract;
import com.lantania.ui.discover.creator.CreatorItemListPresenter;
import com.lantania.ui.discover.detail.DiscoverItemListContract;
import com.lantania.ui.discover.detail.DiscoverItemListPresenter;
import com.lantania.ui.discover.tag.TagItemContract;
import com.lantania.ui.discover.tag.TagItemPresenter;

public class DiscoverModule extends FragmentModule {
  /**
   * The fragment passed here is the view every presenter from this module receives. If it lacks a
   * contract's View, that provider throws ClassCastException.
   */
  public DiscoverModule(BaseFragment fragment) {  
    super(fragment);
  }

  /**
   * This one is package-private, unlike the other six providers; its factory still reaches it
   * because it lives in the same package.
   */
  @FragmentScope 
  DiscoverHomePresenter provideDiscoverHomePresenter(DataManager dataManager) {  

    return new DiscoverHomePresenter((DiscoverHomeContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }

  @FragmentScope 
  public CommunityPresenter provideCommunityPresenter(DataManager dataManager) {  

    return new CommunityPresenter((CommunityContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }

  /**
   * Casts to CreatorContract.View rather than a contract named after the presenter, so the creator
   * home fragment must implement CreatorContract.
   */
  @FragmentScope 
  public CreatorHomePresenter provideCreatorHomePresenter(DataManager dataManager) {  

    return new CreatorHomePresenter((CreatorContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }

  @FragmentScope 
  public DiscoverItemListPresenter provideItemListPresenter(DataManager dataManager) {  

    return new DiscoverItemListPresenter((DiscoverItemListContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }

  /**
   * Casts to CreatorItemListContract.View, which is separate from the DiscoverItemListContract
   * used by provideItemListPresenter.
   */
  @FragmentScope 
  public CreatorItemListPresenter provideCreatorItemListPresenter(DataManager dataManager) {  

    return new CreatorItemListPresenter((CreatorItemListContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }

  @FragmentScope 
  public CollectionPresenter provideCollectionPresenter(DataManager dataManager) {  

    return new CollectionPresenter((CollectionContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }

  @FragmentScope 
  public TagItemPresenter provideTagItemPresenter(DataManager dataManager) {  

    return new TagItemPresenter((TagItemContract.View) DiscoverModule.this.getView(), getLifecycle(), dataManager);
  }
}
