package com.telvinor.android.requests.result;

/**
 * Error of a SAX-parsed call, as the server's "nok" answer gives it. Code "-2" marks a failed
 * connection or an unreadable answer.
 */
public class RequestError {

    private String errorCode;
    private String errorMessage;
    private String errorStart;
    private String errorEnd;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorStart() {
        return errorStart;
    }

    public void setErrorStart(String errorStart) {
        this.errorStart = errorStart;
    }

    public String getErrorEnd() {
        return errorEnd;
    }

    public void setErrorEnd(String errorEnd) {
        this.errorEnd = errorEnd;
    }
}
