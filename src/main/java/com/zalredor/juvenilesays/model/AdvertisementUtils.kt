/*
 * Singleton created lazily through the private holder object, which hands out stored advertisement
 * records either one at random or as the whole list.
 */
package com.zalredor.juvenilesays.model

class AdvertisementUtils private constructor() {
    var value: AdvertisementUtils? = null

    private val allAdvertisementLists = mutableListOf<AdvertisementModeKt>()

    fun getAnyAdvertisementMode(): AdvertisementModeKt? {
        try {
            // An empty list gives an empty range, whose random() throws, and the catch turns that
            // into null.
            val randomInt = (0 until allAdvertisementLists.size).random()
            return allAdvertisementLists[randomInt]
        } catch (ex: Exception) {
            return null
        }
    }

    fun getAnyAdvertisements(): List<AdvertisementModeKt> {
        return allAdvertisementLists
    }

    companion object Factory {
        val instance: AdvertisementUtils
            get() = mHolder.INSTANCE
    }

    private object mHolder {
        val INSTANCE = AdvertisementUtils()
    }
}
