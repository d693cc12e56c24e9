/*
 * Immutable value holding a Context, a radius and a sampling value. equals and hashCode both use
 * all three fields, so two instances that compare equal also produce the same hash.
 */
package app.image;

import hashing.HashCodes;

import android.content.Context;

/**
 * Data class representing parameters for an image blur operation.
 */
public final class BlurParams {

    public final Context context;
    public final int radius;
    public final int sampling;

    public BlurParams(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public int hashCode() {
        // Begins with the context's hash times 31. HashCodes.combine then folds the radius in with
        // the same multiplier, and the sampling hash is added last.
        int hash = this.context.hashCode() * 31;
        int combined = HashCodes.combine(this.radius, hash, 31);
        return Integer.hashCode(this.sampling) + combined;
    }

    @Override
    public boolean equals( Object any) {
        // The same reference is equal at once. Any other object that is not a BlurParams,
        // including null, is unequal.
        if (this != any) {
            if ((any instanceof BlurParams)) {
            } else {
                return false;
            }
            BlurParams blur = (BlurParams)any;
            // The context is compared with equals and the two ints by value. If any of the three
            // differ, control falls through to false.
            if (context.equals(blur.context) &&
                    (this.radius == blur.radius) &&
                    (this.sampling == blur.sampling))
                    {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Blur(context=");
        sb.append(context);
        sb.append(", radius=").append(this.radius);
        sb.append(", sampling=");
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithInt(sb, this.sampling, ')');
    }
}
