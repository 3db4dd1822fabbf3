/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public static class GroMoreExtraKey {
        public static final String RIT_SCENES = "rit_scenes";
        public static final String CUSTOMIZE_RIT_SCENES = "customize_rit_scenes";
    }

    public static class GroMoreRitScenes {
        public static final String HOME_OPEN_BONUS = "home_open_bonus";
    }
}
