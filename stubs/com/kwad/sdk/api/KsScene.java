/* Stand-in (stubs/) for the Kuaishou ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
