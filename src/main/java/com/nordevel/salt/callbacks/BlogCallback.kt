/*
 * Blog hooks for view-all and for reading a list of BlogModel entries.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.BlogModel

interface BlogCallback {
    fun viewAllClickCallback()
    fun readClickCallback(blogModel: List<BlogModel>)

}
