/*
 * Sets the notification helper of a FirebaseCloudMessagingService for Dagger. Each injectMembers
 * call asks the stored provider for a helper, and the static injectNotificationHelper writes that
 * helper into the service's field.
 */
package com.telvinor.android.notification;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  public FirebaseCloudMessagingService_MembersInjector(Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(Provider<NotificationHelper> notificationHelperProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectNotificationHelper(FirebaseCloudMessagingService instance, NotificationHelper notificationHelper) {
    // Can also be called on its own to set a chosen helper without a provider; a second call
    // replaces the first helper.
    instance.notificationHelper = notificationHelper;
  }
}
