/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): extras for mediated networks.
 * No other network is mediated by the blank network, so the extras are only kept.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {

    private final Map<String, Object> extraObjects;

    private MediationAdSlot(Map<String, Object> extraObjects) {
        this.extraObjects = extraObjects;
    }

    public static class Builder {
        private final Map<String, Object> extraObjects = new HashMap<>();

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(extraObjects);
        }
    }
}
