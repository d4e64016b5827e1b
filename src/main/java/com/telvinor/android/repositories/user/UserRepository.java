package com.telvinor.android.repositories.user;

/**
 * Holds the signed-in user in memory and keeps it in the preferences.
 */
public interface UserRepository {

    User getUser();

    String getPassword();

    void setPassword(String password);

    void update(User user);

    void updateName(String firstName, String lastName);

    void updatePhone(String phone);

    void updateSocialLogin(String userName, String email);

    void updateEmail(String email);

    void clearOldOrdersMaxCount();

    void removeUser();
}
