/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api;

/** One bidding level of a load; the stand-in lists none. */
public class GMAdEcpmInfo {
    public int getAdNetworkPlatformId() { return 0; }
    public String getAdNetworkRitId() { return ""; }
    public int getReqBiddingType() { return 0; }
    public String getPreEcpm() { return ""; }
    public String getLevelTag() { return ""; }
    public String getErrorMsg() { return ""; }
}
