// Stand-in for Google UMP (FormError): the error ConsentHelper.kt logs (code and message). The
// stand-in gives one when a consent update finds no network.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
