/*
 * Store version data: a numeric versionCode for comparison, the store version name and its content
 * text.
 */
package com.vellelin.snail.fafa.model;

/**
 * 商店版本信息 (/api/common/version/info)
 */
public class VersionInfo {

    /**
     * Boxed, so a missing code reads as null rather than 0.
     */
    private Integer versionCode;
    private String storeVersion;
    private String content;

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getStoreVersion() {
        return storeVersion;
    }

    public String getContent() {
        return content;
    }
}
