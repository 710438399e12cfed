/*
 * Lets a screen pick a phone contact and get back its display name and first phone number.
 * register must run first, before the lifecycle reaches STARTED, because both launchers are
 * lateinit and AndroidX rejects later registration. fetchContact then either opens the contacts
 * picker or requests READ_CONTACTS. Picker results pass through onContactResult to
 * getContactDetails, which calls onContactSelected. A refused permission with no rationale to show
 * is reported through onPermissionDeniedPermanently.
 */
package com.nordevel.truemeds.presentation.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

class ContactUtil(private val context: Context,
                  private val lifecycleOwner: LifecycleOwner,
                  private val registryOwner: ActivityResultRegistryOwner,
                  private val onContactSelected: (String, String) -> Unit,
                  private val onPermissionDeniedPermanently: () -> Unit) {

    private lateinit var contactPickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var contactPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Calling this before register throws, because the lateinit launchers are still unset.
     */
    fun fetchContact() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            pickContactFromPhonebook()
        } else {
            contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Each registration pairs a fixed key with its result callback. Permission results arrive in
     * onPermissionResult and picker results in onContactResult.
     */
    fun register() {
        contactPermissionLauncher =
            registryOwner.activityResultRegistry.register("contact_permission_key", lifecycleOwner, ActivityResultContracts.RequestPermission(),
                ::onPermissionResult)
        contactPickerLauncher =
            registryOwner.activityResultRegistry.register("contact_picker_key",
                lifecycleOwner,
                ActivityResultContracts.StartActivityForResult(),
                ::onContactResult)
    }

    private fun pickContactFromPhonebook() {
        val pickIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactPickerLauncher.launch(pickIntent)
    }

    private fun onContactResult(result: ActivityResult) {
        // A cancelled picker or a result without a data URI is dropped, and onContactSelected is
        // not called.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                getContactDetails(uri)
            }
        }
    }

    /**
     * Reads _ID, DISPLAY_NAME and HAS_PHONE_NUMBER from the picked URI and closes that cursor. If
     * HAS_PHONE_NUMBER is above 0, it then queries Phone rows whose CONTACT_ID equals that id. A
     * null name becomes an empty string, and a contact with no phone row gives an empty number. If
     * the first query returns no row, no callback fires.
     */
    private fun getContactDetails(contactUri: Uri) {
        val cursor = context.contentResolver.query(contactUri, null, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
            val nameIndex =
                cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val hasPhoneIndex =
                cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)

            val id = cursor.getString(idIndex)
            val name = cursor.getString(nameIndex)
            val hasPhone = cursor.getInt(hasPhoneIndex) > 0

            cursor.close()

            if (hasPhone) {
                val phoneCursor = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                    arrayOf(id),
                    null
                )
                // Only the first phone row is used, so a contact with several numbers yields
                // whichever one the provider returns first.
                if (phoneCursor != null && phoneCursor.moveToFirst()) {
                    val phoneNumber = phoneCursor.getString(
                        phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    )
                    phoneCursor.close()
                    // The raw number goes through CommonFunc.cleanPhoneNumber before reaching the
                    // caller.
                    onContactSelected.invoke(name ?: "", CommonFunc.cleanPhoneNumber(phoneNumber!!))
                } else {
                    phoneCursor?.close()
                    onContactSelected.invoke(name ?: "", "")
                }
            } else {
                onContactSelected.invoke(name ?: "", "")
            }
        } else {
            cursor?.close()
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            pickContactFromPhonebook()
        } else {
            // After a denial, a false rationale flag is taken to mean the user should not be asked
            // again.
            if (!shouldShowRequestPermissionRationale()) {
                onPermissionDeniedPermanently.invoke()
            }
        }
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        // Outside an Activity the answer is always false, so every denial there counts as
        // permanent.
        return if (context is android.app.Activity)
            ActivityCompat.shouldShowRequestPermissionRationale(
                context, Manifest.permission.READ_CONTACTS
            )
        else
            false
    }

}
