package app.comic.pages;

import java.util.List;

/**
 * Content variant that holds an untyped List of items.
 */
public final class ListItems extends UiContent {
    public final List items;

    public ListItems(List list) {
        this.items = list;
    }
}
