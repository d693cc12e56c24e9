/*
 * Enumerates two content types, EPISODE and COMMENT, carrying no further data.
 */
package ads3;

public enum ContentType {
    EPISODE,
    COMMENT;
}
