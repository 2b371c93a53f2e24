package com.zalrilio.android.security.keychain.mediator.colleague.secure;

/**
 * Secure storage failure, tagged with its {@link ExceptionType}.
 */
public class SecureStorageException extends Exception {
    /**
     * Lets callers branch on the failure category without parsing message or cause. It is stored
     * as given and may be null.
     */
    public final ExceptionType exceptionType;

    public SecureStorageException(String message, Throwable cause, ExceptionType exceptionType) {
        super(message, cause);
        this.exceptionType = exceptionType;
    }

    /**
     * Different types of {@link SecureStorageException}s.
     */
    public enum ExceptionType {
        KEYSTORE_EXCEPTION,
        CRYPTO_EXCEPTION,
        KEYSTORE_NOT_SUPPORTED_EXCEPTION,
        INTERNAL_LIBRARY_EXCEPTION
    }
}
