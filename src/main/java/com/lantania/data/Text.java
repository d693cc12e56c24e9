/*
 * Fixed display labels for the premium comics and novels sections.
 */
package com.lantania.data;

public interface Text {
    String PREMIUM_COMICS = "Premium Comics";
    String PREMIUM_NOVELS = "Premium Novels";
}
