package com.lantania.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lantania.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 32404;
  public static final String VERSION_NAME = "7.13.1";
  public static final String SUGGESTION_PROVIDER_PATH = ".content.SearchSuggestionProvider";
  public static final String DATA_PACKAGE_NAME = "com.lantania.data";
}
