/*
 * Wraps a reflective Type in canonical form for use as a map key. Equality is decided by
 * TypeUtils.typeEquals, and the hash is computed once at construction.
 */
package reflect.key;

import types.TypeUtils;

import java.lang.reflect.Type;

public final class TypeKey {
    public final Type type;
    public final Class rawClass;
    public final int typeHash;

    public TypeKey(Type type) {
        // The getClass call throws NullPointerException on a null type before any field is set.
        type.getClass();
        this.type = TypeUtils.canonicalize(type);
        this.rawClass = TypeUtils.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeKey) && TypeUtils.typeEquals(this.type, ((TypeKey) o).type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
