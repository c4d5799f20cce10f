/*
 * Read-only holder for a single synthesized audio URL.
 */
package com.vellelin.snail.fafa.model;

/**
 * 合成音频地址 (/api/voice/ali/voice, /api/voice/hw/result)
 */
public class VoiceUrl {

    private String url;

    public String getUrl() {
        return url;
    }
}
