@file:JvmName("AppConstantsKt")

package com.nordevel.truemeds.presentation.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns null when the body is not a JSON object; a top-level array comes back wrapped under
 * "array".
 */
fun getJsonResponseFromRawData(response: ResponseBody): JSONObject? {
    var json: JSONObject? = null
    try {
        json = JSONObject(getStringResponseFromRawData(response))
    } catch (e: Exception) {
    }
    return json
}
/**
 * Lines are joined without separators; an I/O read error returns null rather than a partial
 * body.
 */
fun getStringResponseFromRawData(response: ResponseBody): String? {
    var body = StringBuilder()
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(InputStreamReader(response.byteStream()))
        var line: String? = ""
        while (reader.readLine().also { line = it } != null) body.append(line)
        reader.close()
    } catch (ex: IOException) {
        return null
    } catch (ex: Exception) {
    }
    var responseStr = body.toString()
    val firstChar: String = responseStr.take(1)
    // Wrap a top-level JSON array so it can be parsed as an object
    if (firstChar.equals("[", ignoreCase = true)) {
        responseStr = "{\"array\": $responseStr}"
    }
    return responseStr
}
/**
 * Returns null if the key is missing or its value is not an array.
 */
fun jsonArray(jsonObject: JSONObject, jsonArrayName: String?): JSONArray? {
    return try {
        jsonObject.getJSONArray(jsonArrayName)
    } catch (e: Exception) {
        null
    }

}
