/*
 * Empty activity-scoped component type with no provision or injection methods.
 */
package com.lantania.injection;

import com.lantania.injection.scope.ActivityScope;

@ActivityScope
public interface ActivityComponent {
}
