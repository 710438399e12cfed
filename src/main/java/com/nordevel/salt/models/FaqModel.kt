/*
 * Holds FAQ titles, string-keyed description lists and a divider flag that defaults to true.
 */
package com.nordevel.salt.models

data class FaqModel(
    /*title*/
    var listDataHeader: List<String>,
    /*description*/
    var listDataChildMap: HashMap<String, List<String>>,
    var showDivider:Boolean = true
)
