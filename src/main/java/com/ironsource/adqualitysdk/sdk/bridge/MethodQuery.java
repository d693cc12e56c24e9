/*
 * Describes a reflective method search: an optional return type checked exactly or by
 * assignability, excluded return types, a parameter count or exact parameter list, and a count of
 * matching methods to skip, on top of the modifier masks and superclass settings held in
 * QueryBase. QueryBuilder fills one such query from script calls: call maps a name to a setter,
 * each setter mutates the builder's single query and returns the builder for chaining, and build
 * returns that same object, so criteria persist until reset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodQuery
  extends QueryBase
{
  /**
   * True demands that the method's return type equal returnType; false accepts any type assignable
   * to it. Unused while returnType is null.
   */
  private boolean exactReturn;
  /**
   * Matched by class equality, so subclasses of an excluded type still pass.
   */
  private List<Class> excludedReturnTypes = new ArrayList();
  /**
   * The matcher treats this as a skip count: the first maxMatches methods passing all other checks
   * are rejected and every later one is accepted.
   */
  private int maxMatches;
  /**
   * -1 accepts any count.
   */
  private int paramCount;
  /**
   * Null skips the check; otherwise the lengths must agree and each entry must equal the declared
   * type at its position.
   */
  private List<Class> paramTypes;
  private Class returnType;
  
  public MethodQuery()
  {
    reset();
  }
  
  public final int getParamCount()
  {
    return this.paramCount;
  }
  
  public final boolean isExactReturnType()
  {
    return this.exactReturn;
  }
  
  public final int getMaxMatches()
  {
    return this.maxMatches;
  }
  
  public final List<Class> getParamTypes()
  {
    return this.paramTypes;
  }
  
  public final Class getReturnType()
  {
    return this.returnType;
  }
  
  public final List<Class> getExcludedReturnTypes()
  {
    return this.excludedReturnTypes;
  }
  
  @Override
  public final void reset()
  {
    super.reset();
    this.returnType = null;
    this.maxMatches = 0;
    this.exactReturn = true;
    // Cleared in place rather than replaced, so a list already returned by getExcludedReturnTypes
    // sees later changes.
    this.excludedReturnTypes.clear();
    this.paramTypes = null;
    this.paramCount = -1;
  }
  
  public static final class QueryBuilder
    extends QueryBase.QueryBaseBuilder
    implements ScriptFunction
  {
    private static long stringKey = -3131614302988338208L;
    private static char[] charTable = {};
    private static long charKey = -8226741262124231057L;
    private MethodQuery query = new MethodQuery();
    
    /**
     * The first switch narrows by hashCode and confirms with equals against a string built by
     * decrypt or decode, picking an index; the second runs that index's setter with arguments
     * taken positionally by Args.get.
     */
    @Override
    public final Object call(String paramString, List<Object> paramList, ScriptCallback paramScriptCallback)
    {
      // Names that match no known call return null.
      for (;;)
      {
        // Stays -1 when the hash matches but the text does not, which falls through to the default
        // branch.
        int i = -1;
        switch (paramString.hashCode())
        {
        case 393987200: 
          if (paramString.equals(decrypt("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())) {
            i = 0;
          }
          break;
        case 1423210564: 
          if (paramString.equals(decode((char)(4817 - TextUtils.getCapsMode("", 0, 0)), KeyEvent.normalizeMetaState(0) + 50, 21 - View.getDefaultSize(0, 0)).intern())) {
            i = 1;
          }
          break;
        case 391966482: 
          if (paramString.equals(decrypt("", KeyEvent.normalizeMetaState(0)).intern())) {
            i = 2;
          }
          break;
        case 387034026: 
          if (paramString.equals(decode((char)ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0') + 72, ExpandableListView.getPackedPositionGroup(0L) + 18).intern())) {
            i = 3;
          }
          break;
        case 1773646829: 
          if (paramString.equals(decode((char)((ViewConfiguration.getLongPressTimeout() >> 16) + 65027), -16777216 - Color.rgb(0, 0, 0), Color.alpha(0) + 18).intern())) {
            i = 4;
          }
          break;
        case 200590504: 
          if (paramString.equals(decrypt("", View.MeasureSpec.getSize(0)).intern())) {
            i = 5;
          }
          break;
        case 132643084: 
        {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          if (paramString.equals(decode((char)((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42925), (ViewConfiguration.getJumpTapTimeout() >> 16) + 18, KeyEvent.keyCodeFromString("") + 21).intern())) {
            i = 6;
          }
          break;
        }
        case 108404047: 
        {
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          if (paramString.equals(decrypt("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern())) {
            i = 7;
          }
          break;
        }
        case 94094958: 
          if (paramString.equals(decode((char)((ViewConfiguration.getKeyRepeatDelay() >> 16) + 78), 109 - MotionEvent.axisFromString(""), 5 - View.MeasureSpec.getMode(0)).intern())) {
            i = 8;
          }
          break;
        case -600792781: 
        {
          char key = (char)(3891 - View.MeasureSpec.getMode(0));
          int offset = View.resolveSize(0, 0) + 39;
          long threadTime = SystemClock.currentThreadTimeMillis();
          if (paramString.equals(decode(key, offset, 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
            i = 9;
          }
          break;
        }
        case -2020212392: 
          if (paramString.equals(decode((char)(ExpandableListView.getPackedPositionChild(0L) + 30920), 88 - TextUtils.indexOf("", '0'), (ViewConfiguration.getWindowTouchSlop() >> 8) + 21).intern())) {
            i = 10;
          }
          break;
        }
        switch (i)
        {
        default: 
          return null;
        case 0: 
          return returnType(Args.get(paramList, 0, Class.class));
        case 1: 
          return excludeModifiers(Args.get(paramList, 0, Integer.class).intValue());
        case 2: 
          return includeModifiers(Args.get(paramList, 0, Integer.class).intValue());
        case 3: 
          // The depth argument is optional; with one argument it is -1, which Scope treats as no
          // depth limit.
          return matchMode(Args.get(paramList, 0, Boolean.class).booleanValue(), paramList.size() > 1 ? Args.get(paramList, 1, Integer.class).intValue() : -1);
        case 4: 
          return paramTypes(Args.get(paramList, 0, List.class));
        case 5: 
          return exactReturn(Args.get(paramList, 0, Boolean.class).booleanValue());
        case 6: 
          return paramCount(Args.get(paramList, 0, Integer.class).intValue());
        case 7: 
          return reset();
        case 8: 
          // Returns the live query, not a snapshot, so later builder calls still change it.
          return build();
        case 9: 
          return maxMatches(Args.get(paramList, 0, Integer.class).intValue());
        case 10: 
          return excludeReturnType(Args.get(paramList, 0, Class.class));
        }
      }
    }
    
    /**
     * After KeyedCipher.expand, each character from index 4 on is XORed with one of the first four
     * (index mod 4) and with its offset from 4 times stringKey; the first four are dropped from
     * the result. The lock guards the shared KeyedCipher counters.
     */
    private static String decrypt(String paramString, int paramInt)
    {
      char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
      synchronized (KeyedCipher.LOCK)
      {
        char[] arrayOfChar2 = KeyedCipher.expand(stringKey, arrayOfChar1, paramInt);
        KeyedCipher.position = 4;
        for (;;)
        {
          int i = KeyedCipher.position;
          if (i >= arrayOfChar2.length) {
            return new String(arrayOfChar2, 4, arrayOfChar2.length - 4);
          }
          int j = KeyedCipher.offset = i - 4;
          arrayOfChar2[i] = (char)(int)(arrayOfChar2[i] ^ arrayOfChar2[i % 4] ^ j * stringKey);
          i++;
          KeyedCipher.position = i;
        }
      }
    }
    
    /**
     * Character i of the paramInt2-long result is charTable[paramInt1 + i] XOR i times charKey XOR
     * paramChar; the lock guards the shared TableCipher position.
     */
    private static String decode(char paramChar, int paramInt1, int paramInt2)
    {
      synchronized (TableCipher.LOCK)
      {
        char[] arrayOfChar = new char[paramInt2];
        TableCipher.position = 0;
        for (;;)
        {
          int i = TableCipher.position;
          if (i >= paramInt2) {
            return new String(arrayOfChar);
          }
          arrayOfChar[i] = (char)(int)(charTable[paramInt1 + i] ^ i * charKey ^ paramChar);
          i++;
          TableCipher.position = i;
        }
      }
    }
    
    private QueryBuilder returnType(Class paramClass)
    {
      this.query.returnType = paramClass;
      return this;
    }
    
    private QueryBuilder maxMatches(int paramInt)
    {
      this.query.maxMatches = paramInt;
      return this;
    }
    
    private QueryBuilder exactReturn(boolean paramBoolean)
    {
      this.query.exactReturn = paramBoolean;
      return this;
    }
    
    /**
     * Appends, so repeated calls accumulate types and keep duplicates.
     */
    private QueryBuilder excludeReturnType(Class paramClass)
    {
      this.query.excludedReturnTypes.add(paramClass);
      return this;
    }
    
    private QueryBuilder paramTypes(List<Class> paramList)
    {
      // Keeps the given list itself, not a copy.
      this.query.paramTypes = paramList;
      return this;
    }
    
    private QueryBuilder paramCount(int paramInt)
    {
      this.query.paramCount = paramInt;
      return this;
    }
    
    private QueryBuilder reset()
    {
      this.query.reset();
      return this;
    }
    
    private MethodQuery build()
    {
      return this.query;
    }
    
    /**
     * Bits are OR-ed in, so calls accumulate: includeModifiers(1) then includeModifiers(8) leaves
     * a required mask of 9.
     */
    private QueryBuilder includeModifiers(int paramInt)
    {
      this.query.requiredModifiers |= paramInt;
      return this;
    }
    
    /**
     * Accumulates the same way as includeModifiers.
     */
    private QueryBuilder excludeModifiers(int paramInt)
    {
      this.query.excludedModifiers |= paramInt;
      return this;
    }
    
    /**
     * Depth counts the superclass levels added above the class itself; see
     * Scope.collectAllMethods.
     */
    private QueryBuilder matchMode(boolean paramBoolean, int paramInt)
    {
      this.query.searchSuperclasses = paramBoolean;
      this.query.superclassDepth = paramInt;
      return this;
    }
  }
}
