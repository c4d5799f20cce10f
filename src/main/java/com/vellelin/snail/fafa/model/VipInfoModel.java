/*
 * Holds VIP status and end time, with plain accessors.
 */
package com.vellelin.snail.fafa.model;

public class VipInfoModel {
    /**
     * Starts at -1; per its comment, 1 means VIP. It is boxed, so a setter can also make it null.
     */
    private Integer isVip = -1;//1 -> vip
    private String vipEndTime = "";

    public Integer getIsVip() {
        return isVip;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
