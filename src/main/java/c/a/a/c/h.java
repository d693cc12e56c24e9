package c.a.a.c;

/** A Integer key of a generated preferences editor; a() puts the value and hands back the editor. */
public final class h<T extends e<T>> {
    private final e<T> editorHelper;
    private final String key;

    h(e<T> editorHelper, String key) {
        this.editorHelper = editorHelper;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T a(Integer value) {
        editorHelper.getEditor().putInt(key, value);
        return (T) editorHelper;
    }
}
