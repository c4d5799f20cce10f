/*
 * Speaker description that is read only through getters. Because it is Serializable, it can be put
 * whole into an Intent extra and handed to another screen.
 */
package com.vellelin.snail.fafa.model;

import java.io.Serializable;

/**
 * 配音员 (/api/fafa/tools/voice/actor/list)，以 "voice_model" 传给制作页
 */
public class SpeakerModel implements Serializable {

    private String name;
    private String label;
    private String avatar;
    private String goodAt;
    /**
     * 试听音频地址
     */
    private String voice;
    /**
     * 音源, 1-阿里, 2-华为
     */
    private Integer source;
    /**
     * 发音人 (阿里 speaker / 华为 voiceId)
     */
    private String typeId;
    /**
     * Unlike most fields here, the language has no comment. Like the others, it is exposed only
     * through its getter.
     */
    private String language;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public String getVoice() {
        return voice;
    }

    public Integer getSource() {
        return source;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getLanguage() {
        return language;
    }
}
