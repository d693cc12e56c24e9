/*
 * Detail screen for one AdCampaign. It shows the header fields at once, then either binds the full
 * description and action button from the campaign it was given or lets the presenter fetch them.
 * Tapping the button opens the campaign link built by the presenter. A later result with request
 * code 270 asks the presenter to claim the reward, and the reply either ends the screen with the
 * earned amount or shows a no-reward dialog. The presenter holds the campaign and saves it under
 * "CAMPAIGN", which is where onCreate reads it back after recreation.
 */
package com.lantania.ui.campaign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.noties.markwon.Markwon;

import butterknife.BindView;
import butterknife.OnClick;

import timber.log.Timber;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;
import com.lantania.injection.activity.AdCampaignDetailActivityComponent;
import com.lantania.injection.activity.AdCampaignDetailActivityModule;
import com.lantania.injection.activity.DaggerAdCampaignDetailActivityComponent;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import java.util.Locale;

public class AdCampaignDetailActivity extends
        BasePresenterActivity<AdCampaignDetailActivityComponent, AdCampaignDetailPresenter>
        implements AdCampaignDetailContract.View {

    public static final String SHARED_TITLE = "AdCampaignDetailActivity:Title";
    public static final String SHARED_CTA = "AdCampaignDetailActivity:Cta";
    public static final String SHARED_IMAGE = "AdCampaignDetailActivity:Image";
    public static final String SHARED_AMOUNT = "AdCampaignDetailActivity:Amount";

    @BindView(R.id.layout_toolbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.text_coin_num)
    TextView coinNum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cta)
    TextView cta;
    @BindView(R.id.image)
    ImageView background;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.detail)
    TextView detail;

    @Override
    protected String getScreenName() {
        return "campaign_detail_screen";
    }

    @Override
    protected AdCampaignDetailActivityComponent getInitializeComponent() {
        return DaggerAdCampaignDetailActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .adCampaignDetailActivityModule(new AdCampaignDetailActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull AdCampaignDetailActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_adcampaign_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdCampaign campaign;
        // On first start the campaign comes from the launching intent; after recreation it comes
        // from the state the presenter saved under the same key.
        if (savedInstanceState == null) {
            campaign = getIntent().getParcelableExtra("CAMPAIGN");
        } else {
            campaign = savedInstanceState.getParcelable("CAMPAIGN");
        }

        // With no campaign nothing is bound, and the views keep their layout defaults.
        if (campaign != null) {
            setupAdCampaignDetails(campaign);
            // A non-empty button label is taken to mean the campaign is complete, so it is bound
            // without a network call; otherwise the presenter fetches the detail and calls
            // bindAdCampaignDetails when it arrives.
            if (campaign.getButtonLabel() != null && !campaign.getButtonLabel().isEmpty()) {
                getPresenter().setCampaign(campaign);
                bindAdCampaignDetails(campaign);
            } else {
                getPresenter().loadAdCampaignDetail(campaign);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code leads to a reward claim, and the result code is not checked.
        if (requestCode == 270) {
            getPresenter().earnAdCampaignReward();
        }
    }

    @Override
    public void setupAdCampaignDetails(AdCampaign campaign) {
        // The amount is grouped using the default locale, so 12500 shows as "12,500" in English
        // locales.
        coinNum.setText(String.format(Locale.getDefault(), "%,d", campaign.getRewardAmount()));
        title.setText(campaign.getTitle());
        cta.setText(campaign.getCta());
        // Glide shows one color while loading and another if the artwork fails to load.
        Glide.with(this)
                .load(campaign.getArtworkUrl())
                .placeholder(R.color.tapas_ash)
                .error(R.color.tapas_pewter)
                .into(background);
    }

    @Override
    public void bindAdCampaignDetails(AdCampaign campaign) {
        showButton(campaign.getButtonLabel());

        // Joins the description and the details with a bold heading between them; a null part is
        // concatenated as the text "null".
        Markwon.create(this).setMarkdown(detail, campaign.getDescription() + "\n\n**Details**\n\n" + campaign.getDetails());
    }

    @Override
    public void showButton(String label) {
        button.setText(label);
        button.setVisibility(View.VISIBLE);

        // Scales the button from zero to full size around its center. The overshoot makes it grow
        // a little past full size before settling over 600 ms, and fillAfter keeps the final
        // state.
        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new OvershootInterpolator(1.2f));
        anim.setDuration(600);
        anim.setFillAfter(true);
        button.startAnimation(anim);
    }

    @Override
    public void showAdCampaignReward(int amount) {
        // A positive amount shows the coin dialog, whose callback returns RESULT_OK with the
        // amount under "amount" and finishes the screen. An amount of -1 shows a no-reward dialog
        // that cannot be cancelled, and 0 or any other negative value shows nothing.
        if (amount > 0) {
            TapasNavUtils.from(this).showCoinEarnedDialog("CAMPAIGN", amount, () -> {
                Intent data = new Intent();
                data.putExtra("amount", amount);
                setResult(RESULT_OK, data);
                finish();
            });
        } else if (amount == -1){
            new AlertDialog.Builder(this, R.style.CoinAlertDialogStyle)
                    .setTitle(R.string.dialog_title_no_ad_campaign_reward)
                    .setMessage(R.string.dialog_desc_no_ad_campaign_reward)
                    .setNeutralButton(R.string.btn_learn_more, (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/en-us/articles/115003583174"));
                        startActivity(intent);
                    })
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
        }
    }

    @OnClick(R.id.button)
    public void onButtonClicked(View view) {
        // Any failure while building or opening the link, such as a missing campaign, is logged
        // and swallowed so the click cannot crash the screen.
        try {
            TapasNavUtils.from(this)
                    .toAdCampaign(getPresenter().getAdCampaignLink(TapasUtils.getDeviceId(this)))
                    .move();
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    @OnClick(R.id.btn_help)
    public void onGetHelpButtonClicked() {
        // The help screen receives the activated user id, which the presenter reads from
        // preferences.
        TapasNavUtils.from(this)
                .toHelp(getPresenter().getActivatedUserId())
                .move();
    }
}
