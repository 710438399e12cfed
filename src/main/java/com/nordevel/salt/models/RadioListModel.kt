package com.nordevel.salt.models

/** One row of a salt RadioList: its id and label, selection and enabled state, end text and tooltip. */
data class RadioListModel(
    var id: Int = 0,
    var title: String = "",
    var selected: Boolean? = false,
    var isEnable: Boolean? = true,
    var textColor: Int = 0,
    var tmBodyTextStyle: Int = 8,
    var endText: String? = null,
    var toolTipMessage: String? = null,
    var endTextColor: String? = null
)
