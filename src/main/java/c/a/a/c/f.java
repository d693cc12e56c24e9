package c.a.a.c;

/** A Float key of a generated preferences editor; a() puts the value and hands back the editor. */
public final class f<T extends e<T>> {
    private final e<T> editorHelper;
    private final String key;

    f(e<T> editorHelper, String key) {
        this.editorHelper = editorHelper;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T a(Float value) {
        editorHelper.getEditor().putFloat(key, value);
        return (T) editorHelper;
    }
}
