package com.telvinor.android.requests.parameters;

/**
 * The user placing an order paid online: whether logged in, the user name, the password entered
 * again when saved payment details need it, and the stored credentials.
 */
public class OnlinePaymentUserRequestParameter {

    private final boolean loggedIn;

    private final String userName;

    private final String password;

    private final String credentials;

    public OnlinePaymentUserRequestParameter(boolean loggedIn, String userName, String password, String credentials) {
        this.loggedIn = loggedIn;
        this.userName = userName;
        this.password = password;
        this.credentials = credentials;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getCredentials() {
        return credentials;
    }
}
