/*
 * Dagger component that injects a ReadNextFragment within the fragment scope, adding to what
 * FragmentComponent declares.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.episode.readnext.ReadNextFragment;

@FragmentScope
public interface ReadNextComponent extends FragmentComponent {
    void inject(ReadNextFragment fragment);
}
