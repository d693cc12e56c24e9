/*
 * Holds a single HashMap, created empty for each instance and exposed publicly.
 */
package app.memo;

import java.util.HashMap;

public final class
MemoCache
{
 ;
 
 public final
 HashMap
 entries
 ;
 
 public
 MemoCache
 (
 )
 {
  this.entries = new HashMap();
 }
}
