/*
 * Dagger component that injects a ReplyFragment within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.comment.ReplyFragment;

@FragmentScope
public interface ReplyComponent extends FragmentComponent {
    void inject(ReplyFragment fragment);
}
