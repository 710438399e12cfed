/*
 * Blog card hooks for view-all, plus read and view clicks carrying one BlogCardModel.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.BlogCardModel

interface BlogCardCallback {
    fun viewAllClickCallback()
    fun readClickCallback(blogModel: BlogCardModel)
    fun viewClickCallback(blogModel: BlogCardModel)
}
