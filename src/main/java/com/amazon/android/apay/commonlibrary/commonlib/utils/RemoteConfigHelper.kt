/*
 * Supplies the remote configuration manager, creating it on first use with a default JSON loaded
 * from assets and a set of device and mShop attributes. The merchant id is taken from the
 * argument, then from the "lpaconfig" preferences, then defaults to "ALL". It is written back to
 * those preferences whenever a manager is created. Once getInstance finds an existing manager,
 * later calls return it unchanged, so a different merchantId passed then reaches neither the
 * attributes nor the stored preference.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import android.os.Build
import com.amazon.android.apay.commonlibrary.interfaces.model.AppConfigRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientDeviceInfo
import com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.util.Scanner

object RemoteConfigHelper {

    fun getRemoteConfigManager(
        context: Context,
        merchantId: String? = null
    ): RemoteConfigurationManager {
        val remoteConfigManager =
            RemoteConfigurationManager.getInstance("<REMOTE_CONFIG_ARN>")
        return if (remoteConfigManager != null) {
            remoteConfigManager
        } else {
            // For example, with no argument and nothing stored, merchantIdInner is "ALL", and that
            // is the value saved below.
            val merchantIdInner = merchantId ?: getStoredMerchantId(context)
            val clientDeviceInfo = buildClientDeviceInfo(context, merchantIdInner);
            val appConfigRequestMetaData = AppConfigRequest(
                "<REMOTE_CONFIG_ARN>",
                "defaultArcusConfig.json",
                "UTF-8"
            );
            val prefs = context.getSharedPreferences(
                "lpaconfig",
                Context.MODE_PRIVATE
            )
            prefs.edit()
                .putString(
                    "merchant_id",
                    clientDeviceInfo.merchantId
                ).apply()
            // createOrGet builds the manager for the app id with the asset defaults, and the apply
            // block then attaches each field of clientDeviceInfo as a named attribute.
            RemoteConfigurationManager.forAppId(context, appConfigRequestMetaData.appId)
                .withDefaultConfiguration(readDefaultConfig(context, appConfigRequestMetaData))
                .createOrGet().apply {
                    openAttributes().addAttribute("is_mshop", clientDeviceInfo.isMshop)
                    openAttributes().addAttribute("merchant_id", clientDeviceInfo.merchantId)
                    openAttributes().addAttribute("os", clientDeviceInfo.os)
                    openAttributes().addAttribute("os_release_version", clientDeviceInfo.osReleaseVersion)
                    openAttributes().addAttribute("os_sdk_version", clientDeviceInfo.osSdkVersion)
                    openAttributes().addAttribute("mshop_major_version", clientDeviceInfo.mshopMajorVersion)
                    openAttributes().addAttribute(
                        "mshop_release_version",
                        clientDeviceInfo.mshopReleaseVersion
                    )
                    openAttributes().addAttribute("mshop_patch_version", clientDeviceInfo.mshopPatchVersion)
                    openAttributes().addAttribute(
                        "mshop_flavor_version",
                        clientDeviceInfo.mshopFlavorVersion
                    )
                    openAttributes().addAttribute(
                        "super_sdk_version",
                        clientDeviceInfo.superSdkVersion
                    )
                }
        }
    }

    /**
     * Reads the default remote config file from the assets folder.
     *
     * @return Default json file loaded from (assets folder) in json object format
     */
    @Throws(IOException::class, JSONException::class)
    fun readDefaultConfig(context: Context, appConfigRequestMetaData: AppConfigRequest): JSONObject {
        val inputStream: InputStream =
            context.applicationContext.assets.open(
                appConfigRequestMetaData.fileName!!
            )
        // The \\A delimiter makes the whole stream one token, and an empty asset gives "", which
        // makes JSONObject throw JSONException. Closing the scanner also closes the asset stream.
        Scanner(inputStream, appConfigRequestMetaData.encoding).useDelimiter("\\A")
            .use { scanner -> return JSONObject(if (scanner.hasNext()) scanner.next() else "") }
    }

    private fun buildClientDeviceInfo(context: Context, merchantId: String): ClientDeviceInfo {
        // The version parts come straight from getMshopVersion, so they are 0 when mShop is
        // missing and may be null when it has no versionName.
        val mshopVersionInfo = MshopPackageUtil.getMshopVersion(context)
        return ClientDeviceInfo(
            mshopVersionInfo.isInstalled,  //true or false
            merchantId, "Android", Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
            mshopVersionInfo.majorVersion, mshopVersionInfo.releaseVersion,
            mshopVersionInfo.patchVersion, mshopVersionInfo.flavorVersion, "L.1.3.5"
        )
    }

    /**
     * @return MerchantId stored in the Shared Preferences, or ALL if none is stored
     */
    fun getStoredMerchantId(context: Context): String {
        // This reads the same key that getRemoteConfigManager writes, so after the first creation
        // it returns the id used at that time.
        return context.getSharedPreferences(
            "lpaconfig",
            Context.MODE_PRIVATE
        ).getString(
            "merchant_id",
            "ALL"
        )!!
    }
}
