/*
 * Keeps a stack of field lists: push opens an empty frame on top, pop drops the top one, and
 * addField and removeField change only the top frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack
{
  private List<List<Field>> frames = new ArrayList();
  private int depth;
  
  public FieldStack()
  {
    this.depth = -1;
    // Pre-increment makes depth 0 here, so depth always indexes the top frame.
    this.frames.add(++this.depth, new ArrayList());
  }
  
  public final List<List<Field>> getFrames()
  {
    return this.frames;
  }
  
  public final void push()
  {
    this.depth += 1;
    this.frames.add(this.depth, new ArrayList());
  }
  
  public final void pop()
  {
    this.frames.remove(this.depth);
    this.depth -= 1;
  }
  
  public final void addField(Field paramField)
  {
    ((List)this.frames.get(this.depth)).add(paramField);
  }
  
  public final void removeField(Field paramField)
  {
    ((List)this.frames.get(this.depth)).remove(paramField);
  }
}
