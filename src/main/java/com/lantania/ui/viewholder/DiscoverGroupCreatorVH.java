/*
 * Declares a class with no fields or methods that extends no holder type.
 */
package com.lantania.ui.viewholder;

public class DiscoverGroupCreatorVH {

}
