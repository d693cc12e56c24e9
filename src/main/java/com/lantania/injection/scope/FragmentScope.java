/*
 * Defines a runtime-retained javax.inject scope annotation, distinct from ActivityScope.
 */
package com.lantania.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {}
