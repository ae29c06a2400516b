/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.obsalio.nmhms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obsalio.nmhms";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String obsalioSdkVersion = "4.5.0";
}
