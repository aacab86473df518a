package com.dornerel.mcommerce.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.albertsons.shop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "albertsons";
  public static final int VERSION_CODE = 750;
  public static final String VERSION_NAME = "11.2.0";
}
