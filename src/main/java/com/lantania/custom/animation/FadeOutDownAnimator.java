package com.lantania.custom.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.b.a.a.BaseViewAnimator;

/**
 * Fades the view out while it drops a quarter of its height.
 */
public class FadeOutDownAnimator extends BaseViewAnimator {
	@Override
	protected void prepare(View target) {
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 1, 0),
				ObjectAnimator.ofFloat(target, "translationY", 0, target.getHeight() / 4f));
	}
}
