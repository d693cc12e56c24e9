/*
 * Abstract base for typed navigation arguments. Each subclass reads and writes a value in a Bundle
 * under a key, parses the value from a string, and reports a name, which toString also returns.
 * Shared static instances cover primitive, nullable, array, serializable and parcelable argument
 * types. Each instance is built as a PrimitiveNavType or a ReferenceNavType from a nullability
 * flag and an int.
 */
package app.navigation2;

import android.os.Bundle;

public abstract class NavType {
    public abstract Object getValue(Bundle bundle, String key);
    public abstract String getName();
    public abstract Object parseString(String value);
    public abstract void putValue(Bundle bundle, String key, Object value);
    /**
     * The int argument is passed through to the subclass; the same int can appear in both
     * subclasses, for example 2 for IntType and for NullableIntType.
     */
    public static final PrimitiveNavType IntType = new PrimitiveNavType(false, 2);
    public static final PrimitiveNavType LongType = new PrimitiveNavType(false, 4);
    public static final ReferenceNavType NullableLongType = new ReferenceNavType(true, 4);
    public static final ReferenceNavType NullableStringType = new ReferenceNavType(true, 5);
    public static final PrimitiveNavType FloatType = new PrimitiveNavType(false, 3);
    public static final ReferenceNavType NullableFloatType = new ReferenceNavType(true, 6);
    public static final ReferenceNavType NullableBoolType = new ReferenceNavType(true, 7);
    public static final PrimitiveNavType BoolType = new PrimitiveNavType(false, 1);
    public static final ReferenceNavType NullableIntType = new ReferenceNavType(true, 2);
    public static final ReferenceNavType NullableIntArrayType = new ReferenceNavType(true, 3);
    public static final PrimitiveNavType StringArrayType = new PrimitiveNavType(false, 0);
    public static final ReferenceNavType NullableBoolArrayType = new ReferenceNavType(true, 0);
    public static final ReferenceNavType NullableLongArrayType = new ReferenceNavType(true, 1);
    public static final PrimitiveNavType NullableDoubleType = new PrimitiveNavType(true, 5);
    public static final ReferenceNavType NullableSerializableType = new ReferenceNavType(true, 8);
    public static final ReferenceNavType NullableParcelableType = new ReferenceNavType(true, 9);
    /**
     * Set once from the constructor argument; the nullable instances above pass true, and the
     * others pass false, except NullableDoubleType.
     */
    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        super();
        this.isNullableAllowed = isNullableAllowed;
    }

    /**
     * The default ignores previousValue and parses the string alone; a subclass overrides this to
     * combine the new value with an earlier one.
     */
    public Object parseValue(Object previousValue, String value) {
        return this.parseString(value);
    }

    public String serializeValue(Object value) {
        // String.valueOf turns null into the text "null" instead of throwing.
        return String.valueOf(value);
    }

    @Override
    public final String toString() {
        return this.getName();
    }

}
