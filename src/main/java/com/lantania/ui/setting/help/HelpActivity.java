/*
 * Shows the help page in a WebView, and sends both mailto links in that page and the contact
 * button to one email action tagged with a user id from the launching intent. onCreate reads that
 * id before setupLayout wires the toolbar and the WebView, so the link handler and the button both
 * see the id already set.
 */
package com.lantania.ui.setting.help;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.util.TapasNavUtils;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    WebView content;

    /**
     * Starts at -1 and stays -1 when the activity has no intent or no userId extra; sendEmail
     * receives the value either way.
     */
    private long userId;

    public HelpActivity() {
        userId = -1;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder().applicationComponent(getAppComponent()).build();
    }

    @Override
    protected void onInject(@NonNull ActivityComponent component) {
        ((DefaultActivityComponent) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            userId = getIntent().getLongExtra("userId", -1);
        }

        setupLayout();
    }

    private void setupLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_help);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        content.getSettings().setJavaScriptEnabled(true);
        // Intercepts mailto: links and opens the same email flow as the contact button instead of
        // letting the WebView load them. Returning true tells the WebView the URL was handled, and
        // any other URL keeps the default behavior.
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    TapasNavUtils.from(HelpActivity.this).sendEmail(userId, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        content.loadUrl("https://comics-app.example/help");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupLayout arrives as android.R.id.home and just closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_contact)
    public void buttonContactClicked() {
        TapasNavUtils.from(this).sendEmail(userId, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    protected String getScreenName() {
        return "help_screen";
    }

    @Override
    public void showLoading() {
        
    }

    @Override
    public void hideLoading() {
        
    }
}
