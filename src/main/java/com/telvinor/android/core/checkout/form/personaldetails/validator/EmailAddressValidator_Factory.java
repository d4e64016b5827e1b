/*
 * Dagger factory for EmailAddressValidator, which needs no dependencies; one shared factory serves
 * every caller, while each get() builds a new validator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

public final class EmailAddressValidator_Factory implements Factory<EmailAddressValidator> {
  @Override
  public EmailAddressValidator get() {
    return newInstance();
  }

  public static EmailAddressValidator_Factory create() {
    // INSTANCE is created when the holder class first loads, which is on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static EmailAddressValidator newInstance() {
    return new EmailAddressValidator();
  }

  private static final class InstanceHolder {
    private static final EmailAddressValidator_Factory INSTANCE = new EmailAddressValidator_Factory();
  }
}
