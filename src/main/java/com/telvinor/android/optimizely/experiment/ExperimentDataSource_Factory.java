/*
 * Supplies ExperimentDataSource for Dagger. create() hands out the one factory kept in the holder
 * class, but get() builds a new data source each time, and each one has its own empty map of
 * variations.
 */
package com.telvinor.android.optimizely.experiment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentDataSource_Factory implements Factory<ExperimentDataSource> {
  @Override
  public ExperimentDataSource get() {
    return newInstance();
  }

  public static ExperimentDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentDataSource newInstance() {
    return new ExperimentDataSource();
  }

  private static final class InstanceHolder {
    private static final ExperimentDataSource_Factory INSTANCE = new ExperimentDataSource_Factory();
  }
}
