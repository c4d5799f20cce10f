/*
 * Read-only response holder. The coin total is kept as a string, not a number.
 */
package com.vellelin.snail.fafa.model;

/**
 * 看激励视频领取金币的结果 (/api/ad/reward/coin)
 */
public class AdRewardDetail {

    /**
     * 领取后的金币总数
     */
    private String totalCoin;

    public String getTotalCoin() {
        return totalCoin;
    }
}
