/*
 * Content variant that carries a single Collection for display.
 */
package app.comic.pages;

import com.lantania.model.collection.Collection;

public final class CollectionContent extends UiContent {
    public final Collection collection;

    public CollectionContent(Collection collection) {
        this.collection = collection;
    }
}
