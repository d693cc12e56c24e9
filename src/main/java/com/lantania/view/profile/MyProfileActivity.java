/*
 * Hosts the user's own profile as the MY_PAGE tab. afterViews marks that tab, refreshes the action
 * bar tabs and places a ProfileFragment once. The web view calls and the new-intent scroll all go
 * to that fragment, so they rely on afterViews having run first.
 */
package com.lantania.view.profile;

import android.content.Intent;

import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActionbarFragmentActivity;
import com.lantania.custom.view.HasWebView;

public class MyProfileActivity extends BaseActionbarFragmentActivity implements HasWebView {

    private ProfileFragment fragment;

    void afterViews() {
        repository.setCurrentTabType(TabType.MY_PAGE);
        actionbarViewGroup.updateTabs();

        // The null check keeps a repeated afterViews from replacing the fragment a second time.
        if( fragment == null ) {
            fragment = ProfileFragment_.builder().build();
            PandaUtil.replaceFragment(this, fragment);
        }
    }

    @Override
    protected void setCurrentTab() {
        repository.setCurrentTabType(TabType.MY_PAGE);
    }

    @Override
    public String getUrl() {
        return this.fragment.getUrl();
    }

    @Override
    public void showNetworkErrorDialogForWebView() {
        this.fragment.showNetworkErrorDialogForWebView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.scrollToTop(this.fragment, TabType.MY_PAGE);
    }
}
