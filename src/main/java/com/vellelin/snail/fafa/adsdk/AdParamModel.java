/*
 * Plain holder for the per-user ad request parameters. RewardAdMgr.getAdParam fills every field
 * from local storage and the constants, then turns the object into a JSON string with fastjson.
 * That string is attached to each mediation network's slot. The getters are what the serializer
 * reads, so adding a field without a getter keeps it out of the JSON.
 */
package com.vellelin.snail.fafa.adsdk;

/**
 * @Description 广告参数实体类
 */
public class AdParamModel {

    //oaid
    private String oaId;

    //用户id
    private String uid;

    //日志id
    private Integer logId;

    //设备id
    private String deviceId;

    //版本号
    private String verCode;

    //包名
    private String pkgName;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Boxed Integer, so a log id that was never set stays null rather than 0.
     */
    public Integer getLogId() {
        return logId;
    }

    public String getOaId() {
        return oaId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getUid() {
        return uid;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }
}
