/*
 * Base screen for one opened inbox message. It reads the message and the tapped row's top and
 * bottom screen positions from the launching intent, hands the message to the presenter, and then
 * grows the root view vertically out of that row. Only when the grow animation ends are the shared
 * header fields and body bound, followed by the subclass's bindSpecificData. Back, the toolbar
 * home button and finish all lead to a matching shrink animation before the activity really
 * closes. Subclasses supply closeView and bindSpecificData.
 */
package com.lantania.ui.inbox.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Message;
import com.lantania.injection.activity.InboxChildComponent;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.view.InboxProfileThumbnail;
import com.lantania.ui.inbox.InboxFragment;
import com.lantania.util.TapasStringUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class BaseInboxChildActivity<P extends BaseInboxChildPresenter>
        extends BasePresenterActivity<InboxChildComponent, P> {
    // Constants
    public static final String POSITION_TOP_Y    = "positionTopY";
    public static final String POSITION_BOTTOM_Y = "positionBottomY";
    /**
     * Number of children the content root holds before a subclass appends its own rows. Subclasses
     * subtract it to turn a child index into an item index.
     */
    protected static final int DEFAULT_CONTENT_CHILD_COUNT = 2;

    /**
     * Set from the selected message each time the default data is bound.
     */
    @DrawableRes int defaultImageResId = 0;
    /**
     * Y positions from the intent extras, defaulting to 0, used only to size and place the intro
     * animation.
     */
    private int initTopY;
    private int initBottomY;

    // UI
    @BindView(R.id.root) ViewGroup root;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.profile) InboxProfileThumbnail profile;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.root_content) ViewGroup contentRoot;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.content_divider) View contentDivider;
    @BindView(R.id.layout_progress) ViewGroup progressLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_inbox_child;
    }

    @Override
    protected Toolbar getToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.btn_dismiss_x);
        toolbar.setNavigationContentDescription(getString(R.string.desc_ic_navigation));
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTopY = getIntent().getIntExtra(POSITION_TOP_Y, 0);
        initBottomY = getIntent().getIntExtra(POSITION_BOTTOM_Y, 0);

        // The message check, presenter setup and intro animation run only on a first launch. On
        // recreation from saved state, none of them run here.
        if (savedInstanceState == null) {
            Message message = getIntent().getParcelableExtra("message");
            if (message == null) throw new IllegalArgumentException("Message is NULL!");
            getPresenter().initData(message);

            // Waiting for pre-draw guarantees the root has been measured, and startIntroAnimation
            // divides by that height. The listener removes itself first so it fires once, and
            // returning true lets the frame draw.
            root.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            root.getViewTreeObserver().removeOnPreDrawListener(this);
                            startIntroAnimation();
                            return true;
                        }
                    });
        }
    }

    @Override
    public void showLoading() {
        // progressLayout is null once the view bindings are cleared, hence the check.
        if (progressLayout != null) progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressLayout != null) progressLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                closeView();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Scales the root from the row's height to full height, pivoting on the row's center. Example:
     * top 300 and bottom 500 give height 200 and pivot 300 + 100 = 400; with a 1600 pixel root the
     * start scale is 200 / 1600 = 0.125. Half the height uses integer division, so an odd height
     * of 201 still adds 100. Missing extras give height 0 and a start scale of 0.
     */
    protected void startIntroAnimation() {
        int initHeight = initBottomY - initTopY;
        float centerY = initTopY + initHeight / 2;
        float start = (float) initHeight / root.getMeasuredHeight();
        root.setScaleY(start);
        root.setPivotY(centerY);
        root.animate()
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Binding waits for the animation end, so content appears only at full
                        // size. Default fields are bound before subclass data.
                        bindDefaultMessageData();
                        bindSpecificData();
                    }
                })
                .start();
    }

    protected abstract void closeView();

    protected void bindDefaultMessageData() {
        title.setSingleLine(false);
        defaultImageResId = InboxFragment.setDefaultImageResId(getPresenter().getSelectedMessage());

        if (getPresenter().getSelectedMessage().getThumb() != null) {
            // Without a thumbnail, an empty URL is passed alongside the default image resource.
            profile.setImage(defaultImageResId, getPresenter().getSelectedMessage().getThumb().getFileUrl());
        } else {
            profile.setImage(defaultImageResId, "");
        }

        title.setText(getPresenter().getSelectedMessage().getSubject());

        // Abbreviated month and two-digit day in US English, whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd", Locale.US);
        date.setText(format.format(getPresenter().getSelectedMessage().getCreatedDate()));
        // The new tag is drawn at the left of the date only while the message is unviewed.
        date.setCompoundDrawablesWithIntrinsicBounds(getPresenter().getSelectedMessage().isViewed()? null : ContextCompat.getDrawable(this, R.drawable.tag_inbox_new), null, null, null);

        bindMessageBody();
    }

    protected void bindMessageBody() {
        String body = getPresenter().getSelectedMessage().getBody();
        if (body != null) {
            // Newlines become <br> because the body is turned into HTML with links, where plain
            // newlines would collapse. LinkMovementMethod then makes those links tappable. A null
            // body clears the text instead.
            body = body.replace("\n", "<br>");
            description.setText(TapasStringUtils.getLinkifyHtml(body, Linkify.ALL));
            description.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            description.setText("");
        }
    }

    protected abstract void bindSpecificData();

    @Override
    public void onBackPressed() {
        closeView();
    }

    @Override
    public void finish() {
        root.animate()
                .scaleY(0.1f)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        BaseInboxChildActivity.super.finish();
                        overridePendingTransition(0, 0);
                    }
                })
                .start();
    }

    public ViewGroup getContentRoot() {
        return contentRoot;
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(String message) {
        // Forces the description visible, since a subclass may have hidden it.
        description.setVisibility(View.VISIBLE);
        description.setText(message);
    }

    public View getContentDivider() {
        return contentDivider;
    }
}
