/*
 * Declares an empty component interface marked with the fragment scope.
 */
package com.lantania.injection;

import com.lantania.injection.scope.FragmentScope;

@FragmentScope
public interface FragmentComponent {
}
