package com.vellelin.snail.fafa;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellelin.snail.fafa";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 1300;
  // Field from default config.
  public static final String VERSION_NAME = "1.3.0";
}
