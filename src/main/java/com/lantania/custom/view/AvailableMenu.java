/*
 * Contract for screens that toggle a menu by shrinking or growing the window.
 */
package com.lantania.custom.view;

public interface AvailableMenu {
    public boolean isVisibleMenu();
    public void grow();
    public void shrink();
}
