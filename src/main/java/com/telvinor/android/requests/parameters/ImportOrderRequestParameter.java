package com.telvinor.android.requests.parameters;

import com.telvinor.android.repositories.config.country.Country;

/**
 * Values of "importoldorders": the account the guest orders of this device are moved to.
 */
public class ImportOrderRequestParameter {

    private String userName;

    private String credentials;

    private Country country;

    private String clientId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The values that identify the import, for the log of a failed one; the credentials are left
     * out.
     */
    public String getParameters() {
        return "userName=" + userName + ", country=" + (country != null ? country.getCountryInternalCode() : null)
                + ", clientId=" + clientId;
    }
}
