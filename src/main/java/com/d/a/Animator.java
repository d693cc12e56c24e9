package com.d.a;

/**
 * NineOldAndroids' Animator under its minified package: the running animation that a listener is
 * told about (here one of the platform's).
 */
public class Animator {
    private final android.animation.Animator animator;

    public Animator(android.animation.Animator animator) {
        this.animator = animator;
    }

    public android.animation.Animator getAnimator() {
        return animator;
    }
}
