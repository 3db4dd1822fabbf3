/*
 * Maps numeric advertiser codes to enum constants; valueOf scans each constant and returns null
 * for an unknown code.
 */
package com.bradabex.ad.base.entity

enum class Advertiser(val type: Int) {

    PANG(1),
    UNION(2),
    GRO_MORE(5),
    KS(6);

    companion object {

        fun valueOf(type: Int): Advertiser? {
            for (advertiser in values()) {
                if (advertiser.type == type) {
                    return advertiser
                }
            }
            return null
        }
    }
}
