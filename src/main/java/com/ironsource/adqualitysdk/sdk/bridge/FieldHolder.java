/*
 * Gives access to a reflected Field and a value of generic type T.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public abstract interface FieldHolder<T>
{
  public abstract Field getField();
  
  public abstract T getValue();
}
