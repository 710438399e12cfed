/*
 * Makes sure the GmsCore_OpenSSL security provider is registered. If it already is, the work
 * succeeds at once. Otherwise Play Services' ProviderInstaller installs it, and the provider is
 * moved toward the end of the provider list. A repairable Play Services error still ends in
 * success, while unavailable Play Services ends in failure.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

class SecurityProviderWorker(
  private val context: Context,
  workerParams: WorkerParameters
) : Worker(context, workerParams) {

  /**
   * Removes the GmsCore_OpenSSL provider and inserts it again near the end of the
   * provider list.
   */
  @Suppress("TooGenericExceptionCaught")
  fun reinstallOpenSslProvider() {
    // The provider is taken before removal so the same object can be inserted again.
    val gmsOpenSslProvider: java.security.Provider? = java.security.Security.getProvider("GmsCore_OpenSSL")
    try {
      java.security.Security.removeProvider("GmsCore_OpenSSL")
      // Positions are 1-based: with 5 providers, removal leaves 4, and inserting at 4 places it
      // fourth, just ahead of the last.
      java.security.Security.insertProviderAt(
        gmsOpenSslProvider,
        java.security.Security.getProviders().size
      )
    } catch (e: Exception) {
      e.message
    }

    javax.net.ssl.SSLContext.getInstance("TLS").provider.name
  }

  override fun doWork(): Result {

    if (java.security.Security.getProvider("GmsCore_OpenSSL") != null) {
      return Result.success()
    }

    try {
      ProviderInstaller.installIfNeeded(context)
      reinstallOpenSslProvider()
    } catch (e: GooglePlayServicesRepairableException) {
      // ignored
    } catch (e: GooglePlayServicesNotAvailableException) {
      return Result.failure()
    }
    return Result.success()
  }

  companion object {
    private val className = SecurityProviderWorker::class.simpleName
  }
}
