/*
 * Gathers facts about the mShop package: its version split into four numbers, whether its signing
 * certificate matches a fixed SHA-256 fingerprint, and device binding details. The binding details
 * are requested through the bound service interface that DeviceDetailsConnection keeps.
 * getDeviceBindingDetails depends on that connection having set agreementWallet; with no binder,
 * or when the request throws, it returns an empty string. The fingerprint check flows from
 * isSignedByMshop through matchesSha256 to computeCertificateHash and bytesToHex.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Build
import com.amazon.android.apay.commonlibrary.commonlib.service.DeviceDetailsConnection
import com.amazon.android.apay.commonlibrary.interfaces.model.MshopVersionInfo
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

object MshopPackageUtil {

    fun getDeviceBindingDetails(): String {

        var deviceBindingDetailsString = ""

        try {
            val getDeviceBindingDetailsRequest =
                    "{\"useCase\"=\"WALLET\", \"intentType\"=\"getDeviceBindingDetails\"}"

            // A null agreementWallet and a null reply both collapse to "".
            deviceBindingDetailsString =
                    DeviceDetailsConnection.agreementWallet?.handleRequest(getDeviceBindingDetailsRequest) ?: ""

        } catch (e: Exception) {
            val stack = e.stackTrace
            // Failures are recorded with the stack frames rendered as one list string.
            InstrumentUtil.addMetricEvent(
                "Error",
                "IncompatibleMShopVersion",
                "getDeviceDetailsMshopNotInstalled",
                stack.toList().toString()
            )
        }

        return deviceBindingDetailsString
    }

    @SuppressLint("PackageManagerGetSignatures")
    @JvmStatic
    fun isSignedByMshop(packageInfo: PackageInfo): Boolean {
        // Both branches assert non-null, so the PackageInfo must have been fetched with the
        // matching signing flag: signing certificates on API 28 and later, signatures before that.
        // Otherwise this throws.
        val signatures: Array<Signature> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    packageInfo.signingInfo!!.apkContentsSigners
                else
                    packageInfo.signatures!!

        // Only a single signer whose certificate matches the expected SHA-256 fingerprint is accepted
        return signatures.size == 1 && matchesSha256(
            "2f19adeb284eb36f7f07786152b9a1d14b21653203ad0b04ebbf9c73ab6d7625",
            signatures[0]
        )
    }

    fun matchesSha256(sha256: String, signature: Signature): Boolean {
        return try {
            val computedHash = computeCertificateHash(signature, "SHA-256")
            // Case is ignored because bytesToHex emits upper-case digits while the expected
            // fingerprint is lower-case; any parsing or digest error counts as no match.
            sha256.equals(computedHash, ignoreCase = true)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This returns the MShopVersionInfo details with app versionName broken up into individual elements
     *
     * Note: if the package can't be read or its versionName can't be parsed into four numeric parts,
     * the result is marked as not installed with all parts set to 0
     *
     */
    @JvmStatic
    fun getMshopVersion(context: Context): MshopVersionInfo {

        return try {
            val mshopInfo =
                context.packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0)
            mshopInfo.toString()
            val versionNumber = mshopInfo.versionName?.split(".")
            MshopVersionInfo(
                true,
                versionNumber?.get(0)?.toInt(),
                versionNumber?.get(1)?.toInt(),
                versionNumber?.get(2)?.toInt(),
                versionNumber?.get(3)?.toInt()
            )
        } catch (e: Exception) {
            MshopVersionInfo(false, 0, 0 ,0 ,0)
        }
    }

    @Throws(IOException::class, CertificateException::class, NoSuchAlgorithmException::class)
    fun computeCertificateHash(
        signature: Signature,
        hashingAlgorithm: String
    ): String? {
        val certBytes = signature.toByteArray()
        // use closes the stream once the X.509 certificate is parsed.
        val cert: Certificate = ByteArrayInputStream(certBytes).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it)
        }
        // The digest is taken over the parsed certificate's encoded form rather than the raw
        // signature bytes.
        val encodedBytes = cert.encoded
        val md = MessageDigest.getInstance(hashingAlgorithm)
        val hash = md.digest(encodedBytes)
        return bytesToHex(hash)
    }

    /**
     * Converts the argument byte array to an upper-case hex string with two digits per byte.
     */
    fun bytesToHex(bytes: ByteArray?) = bytes?.joinToString("") { "%02X".format(it) }
}
