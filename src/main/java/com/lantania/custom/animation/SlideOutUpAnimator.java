package com.lantania.custom.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.b.a.a.BaseViewAnimator;

/**
 * Slides the view up out of its parent, fading it out.
 */
public class SlideOutUpAnimator extends BaseViewAnimator {
	@Override
	protected void prepare(View target) {
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 1, 0),
				ObjectAnimator.ofFloat(target, "translationY", 0, -target.getBottom()));
	}
}
