/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
    }
}
