package com.nordevel.truemeds.data.repository.datasource.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseLocalRepository {

    // Runs the database call on the IO dispatcher
    suspend fun <T> safeDBCall(call: suspend () -> T?): T? {
        // Switches to the IO dispatcher so callers on the main thread never block on database
        // work.
        return withContext(Dispatchers.IO) {
            call()
        }
    }

}
