/*
 * Names the featured screen's view and presenter roles, adding nothing to the home contract.
 */
package com.lantania.ui.content;

import com.lantania.ui.common.contract.BaseHomeContract;

@Deprecated
public interface FeaturedContract
{

    interface View extends BaseHomeContract.View {}

    interface Presenter extends BaseHomeContract.Presenter {}
}
