package com.bradabex.ad.entity

/**
 * One entry of a position's waterfall, as the ad-config server lists it.
 *
 * @param type an AdType code
 * @param advertiser an Advertiser code
 * @param code the network's ad unit id
 */
data class AdData(val type: Int, val advertiser: Int, val code: String)
