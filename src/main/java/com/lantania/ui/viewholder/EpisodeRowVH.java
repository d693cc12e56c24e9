/*
 * Renders one episode in a series list, with a dog-ear and reading progress on the last-read
 * episode, a mask and scheduled date on scheduled episodes, and a state icon on new ones. The
 * constructor tints icons and text with the theme's primary color and sets the button to book or
 * comic mode from that color. Callers must use the two-argument bind, which needs the scene number
 * of the last-read episode; the single-argument bind throws. After binding, outside code drives
 * the button through getButton and updateProgress.
 */
package com.lantania.ui.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Item;
import com.lantania.ui.series.inner.EpisodeButton;
import com.lantania.util.TapasUtils;
import com.lantania.util.scaling.ImageScaling;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EpisodeRowVH extends ViewHolder {

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.mask_scheduled) ImageView scheduledMask;
    @BindView(R.id.dogear) ImageView dogear;
    @BindView(R.id.state) ImageView state;
    @BindView(R.id.reading_point) ProgressBar progressBar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.number) TextView number;
    @BindView(R.id.label_nsfw) TextView nsfwLabel;
    @BindView(R.id.date) TextView date;

    @BindView(R.id.btn_area) FrameLayout btnArea;
    @BindView(R.id.button) EpisodeButton button;

    public EpisodeRowVH(View v) {
        super(v);

        TypedValue typedValue = new TypedValue();
        Context context = v.getContext();
        Resources.Theme theme = context.getTheme();

        // Lollipop and later resolve the framework attribute, older versions the app's own;
        // typedValue.data then holds the color int.
        theme.resolveAttribute(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.attr.colorPrimary : R.attr.colorPrimary, typedValue, true);
        // SRC_IN repaints the opaque pixels of the dog-ear and state icons in the primary color,
        // keeping their shapes.
        dogear.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
        state.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
        number.setTextColor(typedValue.data);

        // Book mode only when the primary color exactly equals the books color resource; otherwise
        // comic.
        boolean isBook = (typedValue.data == ContextCompat.getColor(getContext(), R.color.tapas_books)) ? true : false ;

        button.setupContentType(isBook);
        button.setupProgressDrawable(isBook ? R.drawable.progress_episode_row_book_dl : R.drawable.progress_episode_row_comic_dl);
    }

    public void bind(Episode ep, int lastReadEpScene) {
        itemView.setTag(ep.getId());

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        // A non-null scheduled date takes precedence: the mask shows and the scheduled-date string
        // replaces the plain creation date.
        if (ep.getScheduledDate() != null) {
            scheduledMask.setVisibility(View.VISIBLE);
            date.setText(getContext().getString(R.string.text_item_episode_row_scheduled_date, dateFormat.format(ep.getScheduledDate())));
        } else {
            scheduledMask.setVisibility(View.GONE);
            date.setText(dateFormat.format(ep.getCreatedDate()));
        }

        // INVISIBLE rather than GONE keeps the icons' space, so all rows line up whether or not
        // they are marked.
        dogear.setVisibility(ep.getScene() == lastReadEpScene ? View.VISIBLE : View.INVISIBLE);
        state.setVisibility(ep.isNu() ? View.VISIBLE : View.INVISIBLE);

        // With lastReadEpScene 5, a read scene 3 gets the ghost background and empty progress, and
        // a read scene 5 gets white with its reading percent. An unread episode, scene 5 or not,
        // gets white with empty progress. Every branch sets both values, so a recycled row keeps
        // no old state.
        if (ep.getScene() != lastReadEpScene && ep.isRead()) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.tapas_ghost));
            progressBar.setProgress(0);
        } else if (ep.getScene() == lastReadEpScene && ep.isRead()) {
            itemView.setBackgroundColor(Color.WHITE);
            progressBar.setProgress(ep.getReadingPercent());
        } else {
            itemView.setBackgroundColor(Color.WHITE);
            progressBar.setProgress(0);
        }

        setRead(ep.isRead());

        ImageScaling.load(getContext(), ep.getThumb().getFileUrl(), image);

        title.setText(ep.getTitle());
        number.setText(itemView.getContext().getString(R.string.text_episode_scene, ep.getScene()));
        nsfwLabel.setVisibility(ep.isNsfw() ? View.VISIBLE : View.GONE);
        // The button state combines the lock check with the episode's downloading and downloaded
        // flags.
        button.bind(TapasUtils.isLockedEpisode(ep), ep.isDownloading(), ep.isDownloaded());
        btnArea.setOnClickListener(this);
    }

    public EpisodeButton getButton() {
        return button;
    }

    /**
     * Unlike the download row, read state here only fades the image and texts; the row's activated
     * state is left alone.
     */
    private void setRead(boolean read) {
        image.setAlpha(read ? 0.5f : 1.0f);
        number.setAlpha(read ? 0.5f : 1.0f);
        nsfwLabel.setAlpha(read ? 0.5f : 1.0f);
        title.setAlpha(read ? 0.5f : 1.0f);
        date.setAlpha(read ? 0.5f : 1.0f);
    }

    public void updateProgress(int progress) {
        button.updateProgress(progress);
    }

    @Override
    public void bind(Item item) {
        // The generic path is refused because the row needs the last-read scene; it always throws
        // IllegalAccessError.
        throw new IllegalAccessError("You must use bind(Episode item, int lastReadEpScene);");
    }

}
