package c.a.a.c;

/** A Boolean key of a generated preferences editor; a() puts the value and hands back the editor. */
public final class c_2<T extends e<T>> {
    private final e<T> editorHelper;
    private final String key;

    c_2(e<T> editorHelper, String key) {
        this.editorHelper = editorHelper;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T a(Boolean value) {
        editorHelper.getEditor().putBoolean(key, value);
        return (T) editorHelper;
    }
}
