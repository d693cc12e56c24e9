/*
 * Interface with no methods and no behavior of its own.
 */
package com.lantania.ui.widget;

public interface Tag2 {
}
