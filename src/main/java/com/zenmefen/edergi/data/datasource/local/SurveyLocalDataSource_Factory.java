/*
 * Supplies SurveyLocalDataSource objects that take no constructor arguments; the one factory from
 * create() is built lazily and thread-safely through InstanceHolder's class initialization, and
 * get() still makes a new data source per call.
 */
package com.zenmefen.edergi.data.datasource.local;

import dagger.internal.Provider;

public final class SurveyLocalDataSource_Factory implements Provider<SurveyLocalDataSource> {
  @Override
  public SurveyLocalDataSource get() {
    return newInstance();
  }

  public static SurveyLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyLocalDataSource newInstance() {
    return new SurveyLocalDataSource();
  }

  public static final class InstanceHolder {
    static final SurveyLocalDataSource_Factory INSTANCE = new SurveyLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
