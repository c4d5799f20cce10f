/*
 * Read-only holder for a user's profile, account identifiers, coin balance, price and VIP state,
 * exposed through getters with no setters.
 */
package com.vellelin.snail.adp.model;

/**
 * 用户信息（/api/passport/auth、/api/passport/user/info、/api/passport/wx/login 的 data）
 */
public class UserModel {

    private int logId;
    private String nickName;
    private String portrait;
    private String uid;
    private String userId;
    private String openId;
    private String dyOpenId;
    private String coin;
    private String price;
    /**
     * Starts at -1 until a value is assigned; LocalSpUtil.getIsVip also defaults to -1 and treats
     * only 1 as VIP.
     */
    private Integer isVip = -1; // 1 -> vip
    private String vipEndTime;

    public int getLogId() {
        return logId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDyOpenId() {
        return dyOpenId;
    }

    public String getCoin() {
        return coin;
    }

    public String getPrice() {
        return price;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }
}
