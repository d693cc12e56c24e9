/*
 * Shows one ranked entry as a position number, a cover image, a title and a stats line. bind()
 * styles the number badge by rank and ranking type. It then picks an oval or rounded-corner cover
 * and fills the rest from either a Series or a CreatorItem. The stats line's compound drawables
 * are saved at construction so that a series row can show them again after a creator bind removed
 * them.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.RankingType;
import com.lantania.data.model.CreatorItem;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.ImageScaling;

public class RankingItemRow extends ConstraintLayout {

  @BindView(R.id.text_num) AppCompatTextView number;
  @BindView(R.id.img_cover) RoundedImageView cover;
  @BindView(R.id.text_title) AppCompatTextView title;
  @BindView(R.id.text_stats_likes) AppCompatTextView statsLikes;

  /**
   * Holds statsLikes' start, top, end and bottom drawables as inflated, which bindSeries restores.
   */
  private final Drawable[] likesIcons;

  public RankingItemRow(Context context) {
    this(context, null);
  }

  public RankingItemRow(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RankingItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.layout_item_discover_ranking_row, this);

    ButterKnife.bind(this);
    // Read right after binding, before any bind() call can clear them.
    likesIcons = statsLikes.getCompoundDrawablesRelative();

    cover.mutateBackground(true);
    cover.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
    cover.setBorderWidth(R.dimen.default_divider_height);
  }

  public void bind(int num, RankingType type, Item item) {
    number.setTextColor(ContextCompat.getColor(getContext(), num == 1 ? android.R.color.white : R.color.tapas_pewter));
    number.setText(String.valueOf(num));
    // Only rank 1 gets a badge background: a crown for RANKING, otherwise a books badge for
    // TRENDING_NOVEL or a comics badge for any other type. For RANKING the number text is emptied
    // so that only the crown shows.
    if (num == 1) {
      int bg = type == RankingType.RANKING ? R.drawable.ico_tipcrown :
          type == RankingType.TRENDING_NOVEL ? R.drawable.bg_item_discover_ranking_row_number_books :
              R.drawable.bg_item_discover_ranking_row_number_comics;
      number.setBackgroundResource(bg);
      if (type == RankingType.RANKING) {
        number.setText("");
      }
    } else {
      // Removes a badge left from an earlier rank-1 bind on this same row.
      number.setBackgroundDrawable(null);
    }

    // An item of any other type leaves the cover shape, image and texts as they were.
    if (item instanceof Series) {
      cover.setOval(false);
      cover.setCornerRadius(getResources().getDimension(R.dimen.default_image_corner_radius));
      bindSeries((Series) item);
    } else if (item instanceof CreatorItem) {
      cover.setOval(true);
      bindCreator((CreatorItem) item);
    }
  }

  private void bindSeries(Series series) {
    // Uses the book cover URL if present, else the thumbnail's file URL, else an empty string.
    String url = series.getBookCoverUrl() != null ? series.getBookCoverUrl() :
        series.getThumb().getFileUrl() != null ? series.getThumb().getFileUrl() :
            "";
    ImageScaling.load(getContext(), url, cover);
    title.setText(series.getTitle());
    statsLikes.setText(TapasStringUtils.getAbbreviatedNumber(series.getLikeCnt()));
    statsLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(likesIcons[0], likesIcons[1], likesIcons[2], likesIcons[3]);
  }

  private void bindCreator(CreatorItem creator) {
    ImageScaling.load(getContext(), creator.getProfilePicUrl(), cover);
    title.setText(creator.getDisplayName());
    statsLikes.setText(creator.getSeriesTitle());
    // Clears the likes icons, because this line shows a series title instead of a count.
    statsLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
  }
}
