/*
 * Shows an announcement popup with an optional image, title and body, and turns button clicks into
 * Callback calls. newInstance puts the Announcement and a user-activation flag into the fragment
 * arguments. onCreate reads them back, and setupDialogInner lays out the views from them. The
 * action button maps the announcement's link type to one Callback method, parsing the action link
 * as a long id for every type except URL. Because the callback lives only in a field set by
 * setCallback, a recreated dialog has none until it is set again.
 */
package com.lantania.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Announcement;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnouncementDialog extends BaseDialogFragment {

    /**
     * The click handler compares these against announcement.getLinkType(). NONE has no case of its
     * own, so an action with it only marks the announcement as not to be shown again and
     * dismisses.
     */
    public static final String NONE       = "NONE";
    public static final String URL        = "URL";
    public static final String SERIES     = "SERIES";
    public static final String EPISODE    = "EPISODE";
    public static final String COLLECTION = "COLLECTION";
    public static final String GENRE      = "GENRE";
    public static final String CREATOR    = "CREATOR";

    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkType {}

    public interface Callback {
        void showUrl(String url);
        void showSeries(long seriesId);
        void showEpisode(long episodeId);
        void showCollection(long collectionId);
        void showGenre(long genreId);
        void showCreator(long userId);
        void dontShowAgain();
    }

    @BindView(R.id.image) RoundedImageView image;
    @BindView(R.id.layout_footer) ViewGroup footerLayout;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.btn_dont_show) Button btnDontShow;
    @BindView(R.id.btn_dismiss) Button btnDismiss;
    @BindView(R.id.btn_action) Button btnAction;

    private Announcement announcement;
    private boolean      isUserActivated;
    private Callback     callback;

    public static AnnouncementDialog newInstance(Announcement data, boolean isUserActivated) {
        AnnouncementDialog dialog = new AnnouncementDialog();
        // A cancelable dialog can be closed with the back key without any Callback call.
        dialog.setCancelable(true);
        Bundle b = new Bundle();
        b.putParcelable("announcement", data);
        b.putBoolean("isUserActivated", isUserActivated);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_announcement;
    }

    @Override
    protected String getScreenName() {
        return "announcement_popup";
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_dialog_outer);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the dialog was built through newInstance.
        if (getArguments() != null) {
            announcement = getArguments().getParcelable("announcement");
            isUserActivated = getArguments().getBoolean("isUserActivated");
        }
    }

    @Override
    protected void setupDialogInner() {
        final String titleString = announcement.getTitle();
        final String bodyString  = announcement.getBody();
        // The image height is one of two dimensions, chosen by whether the body text is empty.
        image.getLayoutParams().height = getResources().getDimensionPixelSize(
                !bodyString.isEmpty() ? R.dimen.height_dlg_announcement_img :
                                        R.dimen.height_dlg_announcement_img_no_body);
        // An empty title or body is set to GONE so it takes no space.
        title.setVisibility(titleString.isEmpty() ? View.GONE : View.VISIBLE);
        title.setText(titleString);

        description.setVisibility(bodyString.isEmpty() ? View.GONE : View.VISIBLE);
        description.setText(bodyString);

        // The don't-show button appears only when the caller passed isUserActivated as true.
        btnDontShow.setVisibility(isUserActivated ? View.VISIBLE : View.GONE);
        btnDismiss.setText(announcement.getDismissBtnLabel());
        btnAction.setText(announcement.getActionBtnLabel());

        String imgUrl = announcement.getImageUrl();
        // With no image URL, the image is hidden and the footer takes the rounded background
        // instead.
        if (imgUrl == null || imgUrl.isEmpty()) {
            image.setVisibility(View.GONE);
            footerLayout.setBackgroundResource(R.drawable.bg_dlg_body_rounded);
            footerLayout.setVisibility(View.VISIBLE);

        } else {
            // Glide loads the image asynchronously, and the footer is made visible only when the
            // load succeeds or fails.
            Glide.with(getContext())
                    .load(imgUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load falls back to the same layout as having no URL.
                            image.setVisibility(View.GONE);
                            footerLayout.setBackgroundResource(R.drawable.bg_dlg_body_rounded);
                            footerLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResourceReady(Drawable resource,
                                                    Transition<? super Drawable> glideAnimation) {
                            image.setImageDrawable(resource);
                            footerLayout.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    @OnClick({R.id.btn_dismiss, R.id.btn_dont_show, R.id.btn_action})
    public void onButtonClicked(View v) {
        // With no callback set, dismiss and don't-show only close the dialog; the action is ignored.
        if (callback == null && v.getId() != R.id.btn_action) {
            dismiss();
        } else if (callback != null) {
            switch (v.getId()) {
                case R.id.btn_dont_show:
                    callback.dontShowAgain();
                    dismiss();
                    break;
                case R.id.btn_dismiss:
                    dismiss();
                    break;
                case R.id.btn_action:
                    // A link type of "SERIES" with action link "42" calls showSeries(42). Any
                    // non-numeric link on an id type makes Long.valueOf throw
                    // NumberFormatException.
                    switch (announcement.getLinkType()) {
                        case URL:
                            callback.showUrl(announcement.getActionLink());
                            break;
                        case SERIES:
                            callback.showSeries(Long.valueOf(announcement.getActionLink()));
                            break;
                        case EPISODE:
                            callback.showEpisode(Long.valueOf(announcement.getActionLink()));
                            break;
                        case COLLECTION:
                            callback.showCollection(Long.valueOf(announcement.getActionLink()));
                            break;
                        case GENRE:
                            callback.showGenre(Long.valueOf(announcement.getActionLink()));
                            break;
                        case CREATOR:
                            callback.showCreator(Long.valueOf(announcement.getActionLink()));
                            break;
                    }
                    // Every action click also calls dontShowAgain, whatever the link type, so
                    // acting on an announcement hides it from then on.
                    callback.dontShowAgain();
                    dismiss();
                    break;
            }
        }
    }

    /**
     * The callback is not stored in the arguments.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
