/*
 * Pairs a fan source with its share, both as strings, so the percent keeps whatever text form it
 * was given.
 */
package com.vellelin.snail.fafa.model;

public class FansSourceDataModel {
    private String source;
    private String percent;

    public String getPercent() {
        return percent;
    }

    public String getSource() {
        return source;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
