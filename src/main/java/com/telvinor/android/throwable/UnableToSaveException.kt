package com.telvinor.android.throwable

/**
 * A value could not be stored.
 */
class UnableToSaveException : IllegalStateException("unable to save")
