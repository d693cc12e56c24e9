/*
 * Immutable pair of floats returned by CubicBezierEasing.getFlingResult. It has value equality, a
 * matching hash, and a readable toString.
 */
package animation2;

import hashing.HashCombiner;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;


    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {

            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        int compared1 = Float.compare(this.distanceCoefficient, ((FlingResult) obj).distanceCoefficient);
        if (compared1 != 0) {
            return false;
        }
        int compared2 = Float.compare(this.velocityCoefficient, ((FlingResult) obj).velocityCoefficient);
        if (compared2 == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int distanceHash = Float.hashCode(this.distanceCoefficient);
        int velocityHash = Float.hashCode(this.velocityCoefficient);
        // Combines the two hashes with multiplier 31. Distance hash h1 and velocity hash h2 give
        // 31*h1 + h2, and overflow wraps silently.
        return velocityHash + (distanceHash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        float distance = this.distanceCoefficient;

        builder.append("FlingResult(distanceCoefficient=");
        builder.append(distance);

        builder.append(", velocityCoefficient=");
        float velocity = this.velocityCoefficient;

        // The velocity and a closing ')' are passed to HashCombiner.appendTail, which produces the
        // final string.
        return HashCombiner.appendTail(builder, velocity, ')');
    }

}
