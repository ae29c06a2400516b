/*
 * Creates ShareScreenshotViewModel objects for Dagger. The view model takes no dependencies, so
 * get() and newInstance both just call its no-argument constructor.
 */
package com.zenmefen.edergi.viewmodel.reader;

import dagger.internal.Factory;

public final class ShareScreenshotViewModel_Factory implements Factory<ShareScreenshotViewModel> {
  @Override
  public ShareScreenshotViewModel get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one lazily built instance is reused.
   */
  public static ShareScreenshotViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareScreenshotViewModel newInstance() {
    return new ShareScreenshotViewModel();
  }

  private static final class InstanceHolder {
    private static final ShareScreenshotViewModel_Factory INSTANCE = new ShareScreenshotViewModel_Factory();
  }
}
