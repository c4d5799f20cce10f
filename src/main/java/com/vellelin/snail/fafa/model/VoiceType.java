/*
 * Immutable pair of a speaker category type number and its display name, both fixed at
 * construction.
 */
package com.vellelin.snail.fafa.model;

/**
 * 配音员分类tab
 */
public class VoiceType {

    private final int type;
    private final String name;

    public VoiceType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
