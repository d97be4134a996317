/*
 * Turns a JSON array string into a mutable list by converting each element to the given class with
 * Gson. Input that is not an array throws at asJsonArray.
 */
package com.velrerex.skei.spirit.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

object JsonUtils {
    fun <T> parseJsonList(json: String, clazz: Class<T>): MutableList<T> {
        val gson = Gson()
        val result: MutableList<T> = ArrayList()
        val keyArray = JsonParser().parse(json).asJsonArray
        for (element in keyArray) {
            result.add(gson.fromJson(element, clazz))
        }
        return result
    }


}
