/*
 * Builds a lookup table from each AnimationType ordinal to a fixed case number from 1 to 10, so
 * code can switch on the animation type as a plain int. The slot of any type that is not listed
 * stays 0.
 */
package indicator.animation;

import animation.AnimationType;

public abstract class AnimationSwitchMap {

    public static final int[] indicatorAnimationType;

    static {
        // Sized by the current number of AnimationType values, so every ordinal has a slot.
        int[] iArr = new int[AnimationType.values().length];
        try {
            // Each assignment is guarded, so a missing constant only leaves its slot at 0 instead
            // of failing class initialization.
            iArr[AnimationType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AnimationType.COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AnimationType.SCALE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[AnimationType.WORM.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[AnimationType.SLIDE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[AnimationType.FILL.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[AnimationType.THIN_WORM.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[AnimationType.DROP.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[AnimationType.SWAP.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[AnimationType.SCALE_DOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        indicatorAnimationType = iArr;
    }
}
