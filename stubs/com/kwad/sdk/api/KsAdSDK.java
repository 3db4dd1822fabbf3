/* Stand-in (stubs/) for the Kuaishou ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
