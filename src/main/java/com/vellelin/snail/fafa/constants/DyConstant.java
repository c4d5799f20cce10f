package com.vellelin.snail.fafa.constants;

/**
 * @Description 抖音相关常量
 */
public interface DyConstant {

    /**
     * 抖音开放平台应用的client key
     */
    String CLIENT_KEY = "YOUR_CLIENT_KEY";

}
