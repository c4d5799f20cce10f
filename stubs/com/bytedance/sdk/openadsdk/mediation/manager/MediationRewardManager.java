/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): the mediation side of a reward ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {

    private MediationAdEcpmInfo showEcpm;

    public MediationRewardManager(String codeId) {
        // a blank ad is served by pangle itself and earns nothing
        this.showEcpm = new MediationAdEcpmInfo("pangle", codeId, "0");
    }

    /** 展示广告的 ecpm 信息, null after destroy */
    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        showEcpm = null;
    }
}
