/*
 * Supplies the subscription-list presenter from the module's view and lifecycle, a DataManager
 * from the graph, and the User chosen when the module was constructed.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.profile.ProfileSubscriptionListContract;
import com.lantania.ui.profile.ProfileSubscriptionListPresenter;

public class ProfileSubscriptionListModule extends FragmentModule {

    /**
     * Stored once and passed as is to every presenter this module builds; the module never checks
     * it for null.
     */
    private final User selectedUser;

    public ProfileSubscriptionListModule(BaseFragment fragment, User selectedUser) {
        super(fragment);
        this.selectedUser = selectedUser;
    }

    @FragmentScope
    ProfileSubscriptionListPresenter proivdePresenter(DataManager dataManager) {
        // The cast throws ClassCastException unless the view implements
        // ProfileSubscriptionListContract.View.
        return new ProfileSubscriptionListPresenter((ProfileSubscriptionListContract.View) getView(), getLifecycle(), dataManager, selectedUser);
    }

}
