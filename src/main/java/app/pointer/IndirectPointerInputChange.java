/*
 * Snapshot of one indirect pointer within an input event. It pairs the current uptime, position
 * and pressed state with the previous ones, so movement and press transitions can be read from a
 * single object. isConsumed is the only mutable field, which lets a handler mark the change after
 * construction. toString prints the id and both positions through helper formatters rather than as
 * raw longs.
 */
package app.pointer;

import app.geometry.ItemIdRequest;
import app.input.PointerIds;

public final class IndirectPointerInputChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * The position is held in a single long and is printed with ItemIdRequest.toDisplayString.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Not final and not a constructor argument, so it starts false and can be set later.
     */
    public boolean isConsumed;

    public IndirectPointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed
    ) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        sb.append(PointerIds.toDisplayString(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(ItemIdRequest.toDisplayString(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(ItemIdRequest.toDisplayString(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // The helper appends isConsumed and the closing parenthesis in one call.
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(sb, this.isConsumed, ')');
    }
}
