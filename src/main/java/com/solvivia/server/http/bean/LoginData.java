/*
 * Holds the login answer: a token, whether the account is new, and a nested User, which in turn
 * holds an Application with the real-name review state. The field names are the JSON keys, so
 * renaming a field drops that value from parsed responses. User and its setters are shared with
 * the user detail response.
 */
package com.solvivia.server.http.bean;

import java.util.List;

/**
 * The logged-in account as the login requests return it: {"token", "isNew", "user"}.
 * {@link User} is also stored by LoginManager as JSON.
 */
public class LoginData {

    /**
     * Stays null when the response carries no token.
     */
    private String token;
    /**
     * The getter is isNew() and the setter is setNew(), in the JavaBean style for boolean
     * properties.
     */
    private boolean isNew;
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The same class serves as the whole "data" of the user detail response, not only inside a
     * login answer.
     */
    public static class User {
        private int id;
        private String account;
        private String accountId;
        private String name;
        private String defaultImg;
        private boolean isReal;
        /**
         * There is no initializer, so this is null, not empty, when the response leaves it out.
         */
        private List<String> permissions;
        private String openid;
        private String usertype;
        /**
         * Both coordinates stay as received text; callers must parse them before doing any
         * arithmetic.
         */
        private String latitude;
        private String longitude;
        /**
         * Null when the response has no application object, for example when the user has never
         * applied.
         */
        private Application application;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public boolean isReal() {
            return isReal;
        }

        public void setReal(boolean isReal) {
            this.isReal = isReal;
        }

        public List<String> getPermissions() {
            return permissions;
        }

        public void setPermissions(List<String> permissions) {
            this.permissions = permissions;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public Application getApplication() {
            return application;
        }

        public void setApplication(Application application) {
            this.application = application;
        }
    }

    /** The user's real-name application; status 0 waiting, 1 approved, 2 rejected. */
    public static class Application {
        /**
         * The field defaults to 0 when the key is absent, which reads the same as waiting.
         */
        private int status;
        private String idCard;
        private String linkMan;
        private String phone;
        private String provinceName;
        private String reason;
        /**
         * Application has only getters, so nothing in this code sets these fields; their values
         * come only from the parsed response.
         */
        private String electricianFileUrl;

        public int getStatus() {
            return status;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReason() {
            return reason;
        }

        public String getElectricianFileUrl() {
            return electricianFileUrl;
        }
    }
}
