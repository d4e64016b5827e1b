/*
 * Supplies NotificationModule's NotificationHelper: each get() calls the module's companion
 * method, which constructs a new helper, and a null result throws. Screens hear what the messaging
 * service receives only if they share one helper. Since nothing is kept here, that sharing depends
 * on the component caching this @Singleton result.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_Companion_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  @Override
  public NotificationHelper get() {
    return provideNotificationHelper();
  }

  public static NotificationModule_Companion_ProvideNotificationHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHelper provideNotificationHelper() {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideNotificationHelper());
  }

  private static final class InstanceHolder {
    private static final NotificationModule_Companion_ProvideNotificationHelperFactory INSTANCE = new NotificationModule_Companion_ProvideNotificationHelperFactory();
  }
}
