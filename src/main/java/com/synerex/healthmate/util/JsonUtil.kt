/*
 * Turns JSON text into model objects through Gson, using one shared instance that is built lazily.
 * getErrorCode reads only the HEAD object of a response, while StingToJson maps a whole string
 * onto any given class.
 */
package com.synerex.healthmate.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synerex.healthmate.model.HeaderModel
import org.json.JSONException
import org.json.JSONObject

class JsonUtil private constructor() {
    private var gson: Gson? = GsonBuilder().setPrettyPrinting().create()

    @Throws(JSONException::class)
    fun getErrorCode(res: String?): HeaderModel? {
        // Throws JSONException if res is not a JSON object or has no HEAD object. Only HEAD is
        // re-serialized and mapped onto HeaderModel.
        val item = JSONObject(res).getJSONObject("HEAD")
        return gson?.fromJson(item.toString(), HeaderModel::class.java)
    }

    fun <T> StingToJson(stringJson: String, model: Class<T>): T {
        val gson = GsonBuilder().create()
        val obj: T
        obj = gson.fromJson(stringJson, model)
        return obj
    }

    companion object {
        val instance by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = JsonUtil()
    }
}
