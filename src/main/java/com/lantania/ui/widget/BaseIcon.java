/*
 * Empty abstract supertype shared by Icon and GidamooIcon, with no members.
 */
package com.lantania.ui.widget;

public abstract class BaseIcon {
}
