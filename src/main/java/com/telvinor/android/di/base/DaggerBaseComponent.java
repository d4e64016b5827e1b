/*
 * Builds the base component: a caller gets a factory from factory() and passes an Application to
 * create(), which rejects null. The component then returns that same Application as its Context
 * from context().
 */
package com.telvinor.android.di.base;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent implements BaseComponent {
  private final Application context;

  private DaggerBaseComponent(Application contextParam) {
    this.context = contextParam;
  }

  public static BaseComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Context context() {
    return context;
  }

  private static final class Factory implements BaseComponent.Factory {
    @Override
    public BaseComponent create(Application context) {
      Preconditions.checkNotNull(context);
      return new DaggerBaseComponent(context);
    }
  }
}
