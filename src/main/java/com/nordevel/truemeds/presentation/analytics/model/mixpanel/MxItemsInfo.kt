package com.nordevel.truemeds.presentation.analytics.model.mixpanel

/** One item of an order in a reorder event (MxReorderButtonClicked.itemsInfo); no field is set yet. */
class MxItemsInfo
