/*
 * Chains ClassInfo entries through parent links: property and function lookups try the nearest
 * scope first and move outward, while name and symbol lists join each level's entries ahead of its
 * ancestors'. Static helpers search a Class reflectively with a MethodQuery: a fresh MethodMatcher
 * is primed with the query, candidates come from the class's declared methods or, with superclass
 * search on, from declared and public methods merged up the hierarchy, and every candidate the
 * matcher accepts is collected in order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Scope
{
  private ClassInfo classInfo;
  private Scope parent;
  
  public Scope() {}
  
  public Scope(ClassInfo paramClassInfo, Scope paramScope)
  {
    this.classInfo = paramClassInfo;
    this.parent = paramScope;
  }
  
  /**
   * Returns null when no level has the name; a nearer scope shadows entries of the same name
   * further out.
   */
  public final Property findProperty(String paramString)
  {
    Scope localScope = this;
    Property localProperty;
    do
    {
      localProperty = (Property)localScope.classInfo.getProperties().get(paramString);
      if (localProperty != null) {
        break;
      }
      localScope = localScope.parent;
    } while (localScope != null);
    return localProperty;
  }
  
  public final Function findFunction(String paramString)
  {
    Scope localScope = this;
    Function localFunction;
    do
    {
      localFunction = (Function)localScope.classInfo.getFunctions().get(paramString);
      if (localFunction != null) {
        break;
      }
      localScope = localScope.parent;
    } while (localScope != null);
    return localFunction;
  }
  
  public final List<String> getNames()
  {
    // Nearer names come first; duplicates across levels are kept.
    ArrayList localArrayList = new ArrayList(this.classInfo.getNames());
    if (this.parent != null) {
      localArrayList.addAll(this.parent.getNames());
    }
    return localArrayList;
  }
  
  public final String getName()
  {
    return this.classInfo.getName();
  }
  
  public final List<Symbol> getSymbols()
  {
    ArrayList localArrayList = new ArrayList(this.classInfo.getSymbols());
    if (this.parent != null) {
      localArrayList.addAll(this.parent.getSymbols());
    }
    return localArrayList;
  }
  
  public final Scope getParent()
  {
    return this.parent;
  }
  
  /**
   * A new matcher per search gives each search its own skip counter.
   */
  private static void collectMatching(Class paramClass, MethodQuery paramMethodQuery, List<Method> paramList)
  {
    MethodMatcher localMethodMatcher = new MethodMatcher();
    localMethodMatcher.init(paramMethodQuery);
    collectMethods(paramClass, localMethodMatcher, paramList);
  }
  
  private static void collectMethods(Class paramClass, MethodMatcher paramMethodMatcher, List<Method> paramList)
  {
    // Without a query or superclass search, the candidates are just getDeclaredMethods: private
    // ones included, inherited ones not.
    Object localObject = paramMethodMatcher.getQuery();
    List localList;
    if ((localObject != null) && (((QueryBase)localObject).isSearchSuperclasses())) {
      // isSearchSuperclasses is true on this path, so collectAllMethods always climbs here.
      localList = collectAllMethods(paramClass, ((QueryBase)localObject).isSearchSuperclasses(), ((QueryBase)localObject).getSuperclassDepth());
    } else {
      localList = Arrays.asList(paramClass.getDeclaredMethods());
    }
    // The matcher's counter advances in candidate order, so which methods are skipped follows the
    // order in which reflection reports them.
    localObject = localList.iterator();
    while (((Iterator)localObject).hasNext())
    {
      Method localMethod = (Method)((Iterator)localObject).next();
      if (paramMethodMatcher.matches(localMethod)) {
        paramList.add(localMethod);
      }
    }
  }
  
  /**
   * A null class gives an empty list. The loop stops at the top of the hierarchy or after paramInt
   * superclasses: 0 adds none, 2 adds the first two, and -1 never equals the counter, so every
   * superclass is added.
   */
  private static List<Method> collectAllMethods(Class paramClass, boolean paramBoolean, int paramInt)
  {
    Method[] arrayOfMethod = new Method[0];
    if (paramClass != null)
    {
      arrayOfMethod = MethodArrays.merge(paramClass.getDeclaredMethods(), paramClass.getMethods());
      if (!paramBoolean) {
        return Arrays.asList(arrayOfMethod);
      }
      Class localClass = paramClass.getSuperclass();
      for (int i = 0; (localClass != null) && (i != paramInt); i++)
      {
        arrayOfMethod = MethodArrays.merge(MethodArrays.merge(arrayOfMethod, localClass.getDeclaredMethods()), localClass.getMethods());
        localClass = localClass.getSuperclass();
      }
    }
    return Arrays.asList(arrayOfMethod);
  }
  
  /**
   * Returns the first collected method, or null when none matched.
   */
  public static Method findMethod(Class paramClass, MethodQuery paramMethodQuery)
  {
    ArrayList<Method> localArrayList = new ArrayList<>();
    collectMatching(paramClass, paramMethodQuery, localArrayList);
    return !localArrayList.isEmpty() ? localArrayList.get(0) : null;
  }
  
  public static List<Method> findMethods(Class paramClass, MethodQuery paramMethodQuery)
  {
    ArrayList<Method> localArrayList = new ArrayList<>();
    collectMatching(paramClass, paramMethodQuery, localArrayList);
    return localArrayList;
  }
  
  /**
   * Its skip counter lasts across calls, so one instance serves one search.
   */
  public static final class MethodMatcher
  {
    private MethodQuery query;
    private int remaining;
    
    private MethodMatcher() {}
    
    public final void init(MethodQuery paramMethodQuery)
    {
      this.query = paramMethodQuery;
      this.remaining = paramMethodQuery.getMaxMatches();
    }
    
    public final boolean matches(Method paramMethod)
    {
      // A null query rejects all. Every required bit must be set and no excluded bit may be:
      // required 9 against modifiers 1 gives 1 & 9 = 1, not 9, so it fails.
      if ((this.query == null) || ((paramMethod.getModifiers() & this.query.getRequiredModifiers()) != this.query.getRequiredModifiers()) || ((paramMethod.getModifiers() & this.query.getExcludedModifiers()) != 0)) {
        return false;
      }
      if (this.query.getExcludedReturnTypes().contains(paramMethod.getReturnType())) {
        return false;
      }
      Class[] arrayOfClass = paramMethod.getParameterTypes();
      if ((this.query.getParamCount() != -1) && (this.query.getParamCount() != arrayOfClass.length)) {
        return false;
      }
      Object localObject = this.query.getParamTypes();
      int i;
      if (localObject != null)
      {
        if (((List)localObject).size() != arrayOfClass.length) {
          return false;
        }
        for (i = 0; i < ((List)localObject).size(); i++) {
          if (!((Class)((List)localObject).get(i)).equals(arrayOfClass[i])) {
            return false;
          }
        }
      }
      if (this.query.getReturnType() != null) {
        // Exact mode needs equal classes; otherwise a query type Object accepts a method returning
        // String, but a query type String rejects one returning Object.
        if (this.query.isExactReturnType()) {
          if (!paramMethod.getReturnType().equals(this.query.getReturnType())) {
            return false;
          }
        } else if (!this.query.getReturnType().isAssignableFrom(paramMethod.getReturnType())) {
          return false;
        }
      }
      // Reached only after every filter passes. With maxMatches 2, the first two such methods
      // bring remaining to 1 then 0 and are rejected; the third and later are accepted. A negative
      // start only moves further from 0.
      if (this.remaining == 0) {
        return true;
      }
      this.remaining -= 1;
      return false;
    }
    
    public final MethodQuery getQuery()
    {
      return this.query;
    }
  }
}
