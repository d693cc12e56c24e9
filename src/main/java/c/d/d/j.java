package c.d.d;

import java.lang.reflect.Field;

/**
 * Spring's ReflectionUtils under its minified name: a(class, name) finds a field in the class or
 * its superclasses, a(field) makes it accessible, a(field, target) reads it.
 */
public abstract class j {
    public static Field a(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
        }
        return null;
    }

    public static void a(Field field) {
        field.setAccessible(true);
    }

    public static Object a(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
