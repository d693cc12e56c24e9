package com.lantania.custom.animation;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.e.a.b.c.BitmapDisplayer;
import com.e.a.b.c.FadeInBitmapDisplayer;

/**
 * Shows a profile image as a circle of the given size and fades it in over the duration.
 */
public class FadeInRoundedDisplayer implements BitmapDisplayer {
	private final int durationMillis;
	private final int size;

	public FadeInRoundedDisplayer(int durationMillis, int size) {
		this.durationMillis = durationMillis;
		this.size = size;
	}

	@Override
	public void display(Bitmap bitmap, ImageView imageView) {
		Bitmap scaled = size > 0 ? Bitmap.createScaledBitmap(bitmap, size, size, true) : bitmap;
		RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), scaled);
		drawable.setCircular(true);
		imageView.setImageDrawable(drawable);
		FadeInBitmapDisplayer.animate(imageView, durationMillis);
	}
}
