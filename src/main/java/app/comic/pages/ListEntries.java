package app.comic.pages;

import java.util.List;

/**
 * Content variant that holds an untyped List of entries.
 */
public final class ListEntries extends UiContent {
    public final List entries;

    public ListEntries(List list) {
        this.entries = list;
    }
}
