package com.lantania.custom.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.BaseViewAnimator;

/**
 * Slides the view up from the bottom of its parent into place, fading it in.
 */
public class SlideInUpAnimator extends BaseViewAnimator {
	@Override
	protected void prepare(View target) {
		ViewGroup parent = (ViewGroup) target.getParent();
		int distance = parent.getHeight() - target.getTop();
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0, 1),
				ObjectAnimator.ofFloat(target, "translationY", distance, 0));
	}
}
