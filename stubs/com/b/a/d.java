// Stand-in for the particle-burst library the tipping screen uses under this minified name (an
// outside library no registry serves): it keeps the burst's settings and draws no particles.
package com.b.a;

import android.app.Activity;
import android.view.View;

public class d {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private float minScale = 1f, maxScale = 1f;
    private float minSpeed, maxSpeed;

    /** A particle system of at most maxParticles copies of drawableRes, each living timeToLive ms. */
    public d(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    /** Scale range of the particles. */
    public d a(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    /** Speed range of the particles. */
    public d b(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    /** One burst of particleCount particles from the centre of the view (not drawn here). */
    public void a(View emitter, int particleCount) {
    }
}
