package com.bradabex.ad.net

import android.util.Log
import com.bradabex.ad.entity.AdData
import com.bradabex.ad.utils.AppExecutors
import org.json.JSONArray
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object Api {

    /**
     * Asks the ad-config server for the position's waterfall, a JSON array of
     * {"type", "advertiser", "code"} in the order to try. The request runs on networkIO and the
     * list reaches callback on the main thread; a failed request or a bad reply gives an empty
     * list.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getAd(positionId: String, callback: (List<AdData>) -> Unit) {
        val query = "positionId=" + URLEncoder.encode(positionId, "UTF-8")
        AppExecutors.networkIO().execute {
            val list = try {
                parse(HttpClient.get("/ad", query))
            } catch (e: Exception) {
                Log.e("Api", "getAd $positionId failed: $e")
                emptyList()
            }
            AppExecutors.mainThread().execute { callback(list) }
        }
    }

    private fun parse(body: String): List<AdData> {
        val array = JSONArray(body)
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            AdData(item.getInt("type"), item.getInt("advertiser"), item.getString("code"))
        }
    }
}
