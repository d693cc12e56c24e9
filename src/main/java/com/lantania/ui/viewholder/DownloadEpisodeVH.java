/*
 * Shows one episode row in the downloads list: thumbnail, title, scene number, NSFW label,
 * creation date and a download button. The constructor picks a comic or book look once per holder,
 * from the theme's primary color. bind fills the row from an Episode, and updateProgress later
 * drives the button while a download runs. The row's enabled state mirrors whether the episode is
 * downloaded, and its activated state mirrors whether it has been read.
 */
package com.lantania.ui.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Item;
import com.lantania.ui.mylibrary.inner.DownloadEpisodeButton;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DownloadEpisodeVH extends ViewHolder {

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.reading_point) ProgressBar progressBar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.number) TextView number;
    @BindView(R.id.label_nsfw) TextView nsfwLabel;
    @BindView(R.id.date) TextView date;

    @BindView(R.id.btn_area) FrameLayout btnArea;
    @BindView(R.id.button) DownloadEpisodeButton button;

    public DownloadEpisodeVH(View v) {
        super(v);

        TypedValue typedValue = new TypedValue();
        Context context = v.getContext();
        Resources.Theme theme = context.getTheme();

        // Lollipop and later read the framework colorPrimary, older versions the app's own
        // attribute; resolving references leaves the final color int in typedValue.data.
        theme.resolveAttribute(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.attr.colorPrimary : R.attr.colorPrimary, typedValue, true);
        number.setTextColor(typedValue.data);

        // The holder counts as a book row only when the theme's primary color exactly equals the
        // books color resource; any other theme gets the comic content type and drawable.
        boolean isBook = (typedValue.data == ContextCompat.getColor(getContext(), R.color.tapas_books)) ? true : false ;

        button.setupContentType(isBook);
        button.setupProgressDrawable(isBook ? R.drawable.progress_episode_row_book_dl : R.drawable.progress_episode_row_comic_dl);
    }

    @Override
    public void bind(Item item) {
        // The cast assumes this holder is only given Episode items; any other Item throws
        // ClassCastException.
        bind((Episode)item);
    }

    private void bind(Episode ep) {
        itemView.setTag(ep.getId());

        // An episode that is not downloaded leaves the row disabled; updateProgress also disables
        // it once progress starts arriving.
        setEnabled(ep.isDownloaded());
        setRead(ep.isRead());

        Glide.with(getContext())
                .load(ep.getThumb().getFileUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .into(image);

        title.setText(ep.getTitle());
        number.setText(itemView.getContext().getString(R.string.text_episode_scene, ep.getScene()));
        nsfwLabel.setVisibility(ep.isNsfw() ? View.VISIBLE : View.GONE);
        button.bind(ep.isDownloaded());
        // Clicks on the button area go to this holder's own click handling from the ViewHolder
        // base.
        btnArea.setOnClickListener(this);

        // Full month name, two-digit day and four-digit year, always in US English whatever the
        // device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        date.setText(dateFormat.format(ep.getCreatedDate()));
    }

    private void setEnabled(boolean enabled) {
        itemView.setEnabled(enabled);
    }

    /**
     * A read episode marks the row activated and fades image and texts to half opacity; unread
     * restores full opacity, which matters because holders are recycled.
     */
    private void setRead(boolean read) {
        itemView.setActivated(read);
        image.setAlpha(read ? 0.5f : 1.0f);
        number.setAlpha(read ? 0.5f : 1.0f);
        nsfwLabel.setAlpha(read ? 0.5f : 1.0f);
        title.setAlpha(read ? 0.5f : 1.0f);
        date.setAlpha(read ? 0.5f : 1.0f);
    }

    public void updateProgress(int progress) {
        // The check avoids calling setEnabled on every progress tick; the row stays disabled until
        // the next bind reapplies the downloaded state.
        if (itemView.isEnabled()) setEnabled(false);
        button.updateProgress(progress);
    }

}
