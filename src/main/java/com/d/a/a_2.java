package com.d.a;

/**
 * NineOldAndroids' Animator under its minified name: the running animation that a listener is
 * told about (here one of the platform's).
 */
public class a_2 {
    private final android.animation.Animator animator;

    public a_2(android.animation.Animator animator) {
        this.animator = animator;
    }

    public android.animation.Animator getAnimator() {
        return animator;
    }
}
