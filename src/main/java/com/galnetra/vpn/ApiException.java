/*
 * Checked exception carrying an HTTP status code, which is 0 when only a message is given.
 */
package com.galnetra.vpn;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends Exception {
    public static final int $stable = 0;
    private final int httpCode;

    public ApiException(String message, int httpCode) {
        super(message);
        this.httpCode = httpCode;
    }

    public ApiException(String message) {
        this(message, 0, 2, null);
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    /* synthetic */ public ApiException(String str, int httpCode, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of defaultsMask is set, httpCode is replaced by 0; the message-only
        // constructor passes mask 2, so its code is 0.
        this(str, (defaultsMask & 2) != 0 ? 0 : httpCode);
    }
}
