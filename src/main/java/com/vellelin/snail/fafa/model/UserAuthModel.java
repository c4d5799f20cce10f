/*
 * Holds an auth name and its usage text as two strings, with plain getters and setters and no
 * other logic.
 */
package com.vellelin.snail.fafa.model;

public class UserAuthModel {
    private String authName;
    private String authUsage;

    public String getAuthName() {
        return authName;
    }



    public String getAuthUsage() {
        return authUsage;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setAuthUsage(String authUsage) {
        this.authUsage = authUsage;
    }
}
