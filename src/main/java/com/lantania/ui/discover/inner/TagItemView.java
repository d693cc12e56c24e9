/*
 * A text view styled as a tag chip, with padding, background, font, 16sp size and colour set at
 * construction. bindText shows the formatted tag text with its first character in a second colour.
 * getViewWidth estimates the chip's width before layout.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lantania.R;

public class TagItemView extends AppCompatTextView {

  public TagItemView(Context context) {
    this(context, null);
  }

  public TagItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    int paddingV = context.getResources().getDimensionPixelSize(R.dimen.padding_vertical_view_tag_item);
    int paddingH = context.getResources().getDimensionPixelSize(R.dimen.padding_horizontal_view_tag_item);
    setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
    setBackgroundResource(R.drawable.bg_view_tag_item);
    setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_regular));
    setIncludeFontPadding(false);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    setTextColor(ContextCompat.getColor(context, R.color.tapas_pewter));
  }

  public int getViewWidth() {
    // Measures with a new Paint set to the same font and size, because TagCloudLayout calls this
    // before the chip is added or measured. The result is the tight text bounds plus start and end
    // padding.
    Paint textPaint = new Paint();
    Rect textRect = new Rect();
    textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_regular));
    textPaint.setTextSize(getTextSize());
    textPaint.getTextBounds(getText().toString(), 0, getText().length(), textRect);
    return textRect.width() + getPaddingStart() + getPaddingEnd();
  }

  public void bindText(String text) {
    String tagText = getContext().getString(R.string.text_tag, text);
    Spannable span = new SpannableString(tagText);
    // Only the character at index 0 gets the smog colour, and the rest keeps the pewter text
    // colour.
    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.tapas_smog)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    setText(span);
  }
}
