package c.a.a.c;

/** A Long key of a generated preferences editor; a() puts the value and hands back the editor. */
public final class j<T extends e<T>> {
    private final e<T> editorHelper;
    private final String key;

    j(e<T> editorHelper, String key) {
        this.editorHelper = editorHelper;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T a(Long value) {
        editorHelper.getEditor().putLong(key, value);
        return (T) editorHelper;
    }
}
