/*
 * Holds a voice-making result: the result URL and the remaining coin count, the count kept as a
 * string rather than a number.
 */
package com.vellelin.snail.fafa.model;

public class VoiceResultModel {

    private String url;
    private String leftCoin;

    public String getLeftCoin() {
        return leftCoin;
    }

    public String getUrl() {
        return url;
    }

    public void setLeftCoin(String leftCoin) {
        this.leftCoin = leftCoin;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
