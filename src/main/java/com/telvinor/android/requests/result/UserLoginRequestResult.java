/*
 * Holds a parsed login reply mapped by the Simple XML framework: a non-strict ua root, so unknown
 * children are skipped, whose optional ui, tfa, oi and sr children fill the four annotated fields.
 * isSocialLogin carries no annotation and is set by callers through its setter.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.repositories.authentication.result.TwoFactorAuthentication;
import com.telvinor.android.repositories.user.User;
import com.telvinor.android.repositories.user.UserInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ua", strict = false)
public class UserLoginRequestResult extends RequestResult {

    @Element(name = "ui", required = false)
    private UserInfo userInfo;

    @Element(name = "tfa", required = false)
    private TwoFactorAuthentication twoFactorAuthentication;

    @Element(name = "oi", required = false)
    private String ordersToImport;

    /**
     * Integer rather than int, so an absent sr stays null instead of reading as 0.
     */
    @Element(name = "sr", required = false)
    private Integer socialResult;

    private boolean isSocialLogin = false;

    public User getUser() {
        return transformUser(userInfo);
    }

    public UserInfo getUserAccount() {
        return userInfo;
    }

    public void setUserAccount(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public TwoFactorAuthentication getTwoFactorAuthentication() {
        return twoFactorAuthentication;
    }

    public void setTwoFactorAuthentication(TwoFactorAuthentication twoFactorAuthentication) {
        this.twoFactorAuthentication = twoFactorAuthentication;
    }

    public String getOrdersToImport() {
        return ordersToImport;
    }

    public void setOrdersToImport(String ordersToImport) {
        this.ordersToImport = ordersToImport;
    }

    public Integer getSocialResult() {
        return socialResult;
    }

    public void setSocialResult(Integer result) {
        this.socialResult = result;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    public void setIsSocialLogin(boolean is_social_login) {
        this.isSocialLogin = is_social_login;
    }

    /**
     * A missing ui element yields a new empty User, so callers of getUser get an object rather
     * than null when no ui was parsed.
     */
    private static User transformUser(UserInfo userInfo) {
        if (userInfo == null) {
            return new User();
        }

        return userInfo.toUser();
    }
}
