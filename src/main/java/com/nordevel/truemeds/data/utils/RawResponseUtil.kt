package com.nordevel.truemeds.data.utils

import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The raw body as a JSON object (a top-level array comes wrapped under "array"), or null when it is
 * not JSON; the same reading as the legacy Constants.getJsonResponseFromRaw.
 */
fun getJsonResponseFromRaw(response: Response<ResponseBody>?): JSONObject? =
    Constants.getJsonResponseFromRaw(response)
