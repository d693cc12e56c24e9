/*
 * Declares the injection entry points for seven discover-area fragments under fragment scope. An
 * implementation fills each fragment's injected members from its bindings, so one component
 * instance can serve any of these fragment types.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.discover.DiscoverHomeFragment;
import com.lantania.ui.discover.collection.CollectionFragment;
import com.lantania.ui.discover.community.CommunityFragment;
import com.lantania.ui.discover.creator.CreatorHomeFragment;
import com.lantania.ui.discover.creator.CreatorItemListFragment;
import com.lantania.ui.discover.detail.DiscoverItemListFragment;
import com.lantania.ui.discover.tag.TagItemFragment;

/**
 * Fragment scope here lets fragment-scoped bindings, such as the DiscoverModule presenters, be
 * kept once per component instance.
 */
@FragmentScope
public interface DiscoverComponent extends FragmentComponent {
  void inject(DiscoverHomeFragment discoverHomeFragment);

  void inject(CommunityFragment communityFragment);

  void inject(CreatorItemListFragment creatorItemListFragment);

  void inject(TagItemFragment tagItemFragment);

  void inject(CollectionFragment collectionFragment);

  void inject(DiscoverItemListFragment discoverItemListFragment);

  void inject(CreatorHomeFragment creatorHomeFragment);
}
