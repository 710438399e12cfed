/*
 * Wraps one nullable name whose default, when omitted, is non-null.
 */
package com.nordevel.salt.models

data class AtomsModel(val name: String? = "")
