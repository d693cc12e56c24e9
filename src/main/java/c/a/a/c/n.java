package c.a.a.c;

/** A String key of a generated preferences editor; a() puts the value and hands back the editor. */
public final class n<T extends e<T>> {
    private final e<T> editorHelper;
    private final String key;

    n(e<T> editorHelper, String key) {
        this.editorHelper = editorHelper;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T a(String value) {
        editorHelper.getEditor().putString(key, value);
        return (T) editorHelper;
    }
}
