/*
 * Carries one boolean flag, bad, which is false until set.
 */
package com.vellelin.snail.fafa.model;

public class WordsCheckModel {
    private boolean bad;

    public boolean isBad() {
        return bad;
    }

    public void setBad(boolean bad) {
        this.bad = bad;
    }
}
