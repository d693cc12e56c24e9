/*
 * Declares a fragment-scoped injector whose single method fills the injected members of an
 * InboxFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.inbox.InboxFragment;

@FragmentScope
public interface InboxComponent extends FragmentComponent {
    void inject(InboxFragment fragment);
}
