package com.nordevel.truemeds.data.utils

import android.content.Context
import com.nordevel.truemeds.utils.CommonFunc

/** Whether the active network reaches the internet (the legacy CommonFunc.hasInternet check). */
fun isNetworkAvailable(context: Context): Boolean = CommonFunc.hasInternet(context)
