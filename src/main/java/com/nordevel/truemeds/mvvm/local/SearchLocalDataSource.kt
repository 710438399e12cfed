/*
 * Holds a private DAO reference and declares no members that use it.
 */
package com.nordevel.truemeds.mvvm.local

import com.nordevel.truemeds.mvvm.dao.TruemedsDao

class SearchLocalDataSource(
        private val appDao: TruemedsDao
) {

}
