/*
 * Holds the nullable display fields of a composition card; the map and the Compositions list
 * default to null and can be reassigned after construction.
 */
package com.nordevel.salt.models

data class CompositionCardModel(
        val title: String?,
        val subTitle: String? = "",
        val medicine:String?,
        val molecules: String?,
        val imgUrl:String?,
        val buttonText:String?,
        var uniqueMap:HashMap<String,String>? = null,
        var compositions:List<Compositions>? = null
)
