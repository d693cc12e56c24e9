package com.lantania.custom.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.b.a.a.BaseViewAnimator;

/**
 * Fades the view in while it drops a quarter of its height into place.
 */
public class FadeInDownAnimator extends BaseViewAnimator {
	@Override
	protected void prepare(View target) {
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0, 1),
				ObjectAnimator.ofFloat(target, "translationY", -target.getHeight() / 4f, 0));
	}
}
