/*
 * Decides whether a field, given through its FieldHolder, is accepted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract interface FieldFilter
{
  public abstract boolean accept(FieldHolder paramFieldHolder);
}
