package com.bradabex.ad.base.entity

enum class AdType(val type: Int) {

    REWARD(1),
    BANNER(2);

    companion object {

        /**
         * Returns null when no entry carries this code.
         */
        fun valueOf(type: Int): AdType? {
            for (adType in values()) {
                if (adType.type == type) {
                    return adType
                }
            }
            return null
        }
    }
}
