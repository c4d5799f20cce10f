/*
 * Read-only holder. The count is 0 until it is populated.
 */
package com.vellelin.snail.fafa.model;

/**
 * 当天已看激励视频的次数 (/api/ad/fetch/count)
 */
public class AdRewardNum {

    private int currentNum;

    public int getCurrentNum() {
        return currentNum;
    }
}
