/*
 * Gives Gson the full List<MXItemOrderPlaced?> type for parsing JSON lists.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import com.google.gson.reflect.TypeToken
import com.nordevel.truemeds.mvvm.data.mixpanel.MXItemOrderPlaced

class MxItemOrderPlacedListType : TypeToken<List<MXItemOrderPlaced?>>()
