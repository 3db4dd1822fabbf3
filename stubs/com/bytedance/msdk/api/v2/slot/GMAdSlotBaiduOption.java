/* Stand-in (stubs/) for GroMore's ad SDK: called members only; the stand-in reads no slot setting. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
