/*
 * Empty abstract base that the content variant classes extend.
 */
package app.comic.pages;

public abstract class UiContent {}
