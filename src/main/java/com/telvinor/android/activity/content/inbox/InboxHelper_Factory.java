/*
 * Dagger factory for InboxHelper, which takes no dependencies. create always returns one shared
 * factory from a holder class, while get and newInstance build a new InboxHelper on each call.
 */
package com.telvinor.android.activity.content.inbox;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxHelper_Factory implements Factory<InboxHelper> {
  @Override
  public InboxHelper get() {
    return newInstance();
  }

  public static InboxHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxHelper newInstance() {
    return new InboxHelper();
  }

  private static final class InstanceHolder {
    private static final InboxHelper_Factory INSTANCE = new InboxHelper_Factory();
  }
}
