/*
 * Implements BffComponent while holding no state. factory().create() and create() each return a
 * fresh DaggerBffComponent, and the private constructor leaves those two methods as the only way
 * to get one.
 */
package com.telvinor.android.bff.di;

public final class DaggerBffComponent implements BffComponent {
  private DaggerBffComponent() {

  }

  public static BffComponent.Factory factory() {
    return new Factory();
  }

  public static BffComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements BffComponent.Factory {
    @Override
    public BffComponent create() {
      return new DaggerBffComponent();
    }
  }
}
