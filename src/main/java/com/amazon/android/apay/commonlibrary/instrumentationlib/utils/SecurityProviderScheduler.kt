/*
 * Schedules SecurityProviderWorker through WorkManager as one unique one-time job. Constructing
 * the scheduler enqueues the job. The companion SingletonHolder keeps a single instance, so later
 * getInstance calls do not enqueue it again until clear() is called.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.utils

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.amazon.android.apay.commonlibrary.instrumentationlib.worker.SecurityProviderWorker
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import java.util.UUID

class SecurityProviderScheduler(clientSdkData: ClientSdkData) {
  /**
   * Each instance gets a new random ID, so a fresh ID is made after each clear().
   */
  val sessionId: String = UUID.randomUUID().toString()
  private val workManager: WorkManager = WorkManager.getInstance(clientSdkData.context)

  init {
    enqueueWorker(SecurityProviderWorker::class.java)
  }

  fun enqueueWorker(worker: Class<out Worker>) {
    val oneTimeWorkRequest = OneTimeWorkRequest.Builder(worker).build()
    // Every call uses the same unique name, so any worker class passed here replaces a job still
    // pending under that name.
    workManager.enqueueUniqueWork(
      "GooglePlayServicesSecurityProviderWorker",
      ExistingWorkPolicy.REPLACE, // If existing exists, then replace
      oneTimeWorkRequest
    )
  }

  companion object : SingletonHolder<SecurityProviderScheduler, ClientSdkData>(
    ::SecurityProviderScheduler
  )
}
