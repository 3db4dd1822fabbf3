/*
 * Wraps the GroMore mediation SDK's static calls: init builds a config from the app id and
 * initializes the SDK, and updateUserInfo passes a user segment on.
 */
package com.bradabex.ad.config

import android.content.Context
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment
import com.bytedance.msdk.api.v2.GMMediationAdSdk

object GMAdManagerHolder {

    fun init(context: Context, appId: String) {
        GMMediationAdSdk.initialize(context, GMAdConfig.Builder().setAppId(appId).build())
    }

    fun updateUserInfo(segment: GMConfigUserInfoForSegment) {
        GMMediationAdSdk.setUserInfoForSegment(segment)
    }
}
