/*
 * Suspends the calling coroutine for one second; private to this file.
 */
package com.nordevel.truemeds.presentation.activity

import kotlinx.coroutines.delay

private suspend fun amazonLoginDelay() = delay(1000)
