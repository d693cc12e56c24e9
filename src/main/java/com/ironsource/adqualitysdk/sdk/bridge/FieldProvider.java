/*
 * Returns the reflected fields to consider for a given object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public abstract interface FieldProvider
{
  public abstract Field[] getFields(Object paramObject);
}
