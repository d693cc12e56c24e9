/*
 * Shows a help page in a WebView under a toolbar with a back arrow, and offers a contact button
 * that starts an email. The overrides give the BaseActivity superclass its layout id, toolbar,
 * screen name and a Dagger component built from the app component. setupLayout runs after
 * super.onCreate and uses the bound toolbar and content views, so those must already be bound by
 * then.
 */
package com.lantania.ui.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.activity.BaseActivityComponent;
import com.lantania.injection.activity.DaggerBaseActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.util.TapasNavUtils;

public class HelpActivity extends BaseActivity<BaseActivityComponent> {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content) WebView content;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected String getScreenName() {
        return "help_screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupLayout();
    }

    private void setupLayout() {
        // getSupportActionBar is null when no toolbar has been set as the action bar, in which
        // case the title and back arrow are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_help);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        content.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        content.setWebViewClient(new WebViewClient());
        content.loadUrl("https://comics.example/help");
    }

    @Override
    protected void onInject(@NonNull BaseActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected BaseActivityComponent getInitializeComponent() {
        return DaggerBaseActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @OnClick(R.id.btn_contact)
    public void buttonContactClicked() {
        // The user id comes from the injected preference, so injection must have run before a
        // click arrives.
        TapasNavUtils.from(this).sendEmail(getPref().getActivatedUserId(), 81);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        // Home is the toolbar's up arrow enabled in setupLayout; it closes this screen, while
        // other items go to the superclass.
        switch ( item.getItemId() ) {
            case android.R.id.home:
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * These callbacks are left empty, so calls to them have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }
}
