/*
 * Binds to a wallet service and, once connected, fetches device binding details on a single
 * background thread. The details are saved in private shared preferences and also exposed through
 * a shared future. The binder interface, the connection flag and the future live in the companion,
 * so every instance reads and writes the same values. onServiceConnected must store the binder
 * before submitting the fetch, because MshopPackageUtil.getDeviceBindingDetails reads
 * agreementWallet from here. If the service disconnects before the task runs, agreementWallet is
 * null and the fetch yields an empty string.
 */
package com.amazon.android.apay.commonlibrary.commonlib.service

import PrefetchAgreementWallet.PrefetchAgreementWalletInterface
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.commonlib.utils.MshopPackageUtil
import com.amazon.android.apay.commonlibrary.interfaces.model.MshopVersionInfo
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class DeviceDetailsConnection(val appContext: Context) : ServiceConnection {

    /**
     * A single thread means fetches from repeated connections run one at a time, in the order they
     * were submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        var agreementWallet: PrefetchAgreementWalletInterface? = null

        fun shutdownExecutor(connection: DeviceDetailsConnection) {
            connection.executor.shutdown()
        }

        // Device binding details are only requested from an installed mShop of version 26.22 or newer
        fun fetchDeviceDetails(mshopPackageDetails : MshopVersionInfo, connection: DeviceDetailsConnection): String {
            val majorVersion = mshopPackageDetails.majorVersion
            val releaseVersion = mshopPackageDetails.releaseVersion
            if (mshopPackageDetails.isInstalled) {
                if (majorVersion != null && majorVersion >= 26) {
                    // For example, 26.21, or 26 with no release part, returns "", while 26.22 and
                    // 27.0 go on to fetch; versions below 26 fall through to the same metric and
                    // empty result.
                    if (majorVersion == 26 && (releaseVersion == null || releaseVersion < 22)) {
                        InstrumentUtil.addMetricEvent("getDeviceDetailsMshopNotInstalled", "BoundService")
                        return ""
                    }
                    return MshopPackageUtil.getDeviceBindingDetails()
                }
            }
            InstrumentUtil.addMetricEvent("getDeviceDetailsMshopNotInstalled", "BoundService")
            return ""
        }
        var connected = false
        var deviceDetailsFuture: Future<String>? = null
    }

    init {
        // Each instance registers its own JVM shutdown hook; shutdown lets an already queued fetch
        // finish but rejects new submissions.
        Runtime.getRuntime().addShutdownHook(Thread { shutdownExecutor(this) })
    }

    override fun onServiceConnected(className: ComponentName?, serviceBinder: IBinder?) {
        connected = true
        agreementWallet = PrefetchAgreementWalletInterface.Stub.asInterface(serviceBinder)
        val appVersionInfo = MshopPackageUtil.getMshopVersion(appContext)
        deviceDetailsFuture = executor.submit(Callable {
            val deviceDetails = fetchDeviceDetails(appVersionInfo, this)
            // Stored on the executor once the fetch finishes, so the value stored is the finished
            // string, "" when unavailable.
            appContext.getSharedPreferences("AMAZON_DEVICE_DETAILS_FILE", Context.MODE_PRIVATE)
                .edit()
                .putString("AMAZON_DEVICE_DETAILS", deviceDetails)
                .apply()
            // This becomes the future's result, so get() on deviceDetailsFuture returns the same
            // string that was written to preferences.
            deviceDetails
        })
    }

    override fun onServiceDisconnected(className: ComponentName?) {
        InstrumentUtil.addMetricEvent("boundOnServiceDisConnected", "BoundService", appContext)
        // Cleared so that later fetches return "" instead of calling the disconnected binder.
        agreementWallet = null
        connected = false
    }
}
