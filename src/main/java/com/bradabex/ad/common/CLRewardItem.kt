package com.bradabex.ad.common

import com.bytedance.msdk.api.reward.RewardItem

/**
 * The RewardItem that the adapters of other networks hand to onRewardVerify.
 */
class CLRewardItem : RewardItem
