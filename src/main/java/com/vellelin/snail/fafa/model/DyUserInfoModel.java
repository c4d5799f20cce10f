/*
 * Holds a user's open ID, nickname and avatar as three strings, with plain getters and setters and
 * no validation. Any field may be null until it is set.
 */
package com.vellelin.snail.fafa.model;

public class DyUserInfoModel {
    private String dyOpenId;
    private String nickName;
    private String avatar;


    public String getAvatar() {
        return avatar;
    }

    public String getDyOpenId() {
        return dyOpenId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDyOpenId(String dyOpenId) {
        this.dyOpenId = dyOpenId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
