package com.lantania.custom.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.BaseViewAnimator;

/**
 * Slides the view down out of its parent, fading it out.
 */
public class SlideOutDownAnimator extends BaseViewAnimator {
	@Override
	protected void prepare(View target) {
		ViewGroup parent = (ViewGroup) target.getParent();
		int distance = parent.getHeight() - target.getTop();
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 1, 0),
				ObjectAnimator.ofFloat(target, "translationY", 0, distance));
	}
}
