package com.nordevel.truemeds.presentation.bottomsheet.home

import android.Manifest
import android.content.ContentProviderOperation
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home page's "save the Truemeds number" sheet (HomePageActivity shows it on eventShowSaveContactsBS and hands
 * it its view model). It shows the numbers Truemeds calls from (fetchTruemedsContactByName); Save asks for the
 * contacts permission (request 1010, answered through HomePageActivity into isContactPermissionGranted, or
 * dismissBottomSheetAfterSaveContact when denied), then writes the contact on the phone and records its version at
 * the server (saveCxContactMapping). The close icon keeps the sheet from showing again.
 */
class SaveNumberBottomSheet : BottomSheetDialogFragment() {

    var viewModel: HomeViewModel? = null
    /** The contact as the server answered it: its name, numbers and version. */
    var contactName: String = CONTACT_NAME
    var numbers: List<String> = emptyList()
    var version: String = ""

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_save_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSaveNumber).setOnClickListener { SaveNumberClickHandler(this, 0).invoke(it) }
        view.findViewById<View>(R.id.ivSaveNumberClose).setOnClickListener { SaveNumberClickHandler(this, 1).invoke(it) }
        view.findViewById<View>(R.id.tvSaveNumberSkip).setOnClickListener { SaveNumberClickHandler(this, 4).invoke(it) }
        viewModel?.isContactPermissionGranted?.observe(viewLifecycleOwner) { SaveNumberClickHandler(this, 2).invoke(it) }
        viewModel?.dismissBottomSheetAfterSaveContact?.observe(viewLifecycleOwner) { if (it == true) dismissAllowingStateLoss() }
        Constants.getComponent(requireContext()).dashboardApi()
            .fetchTruemedsContactByName("application/json", CommonFunc.getUserAccessToken(), CONTACT_NAME)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val json = if (response.isSuccessful) Constants.getJsonResponseFromRaw(response) else null
                    val list = json?.optJSONArray("numbers")
                    numbers = if (list == null) emptyList() else (0 until list.length()).map { list.getString(it) }
                    contactName = json?.optString("contactName", CONTACT_NAME) ?: CONTACT_NAME
                    version = json?.optString("version") ?: ""
                    if (isAdded) SaveNumberClickHandler(this@SaveNumberBottomSheet, 3).invoke(numbers.isNotEmpty())
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (isAdded) SaveNumberClickHandler(this@SaveNumberBottomSheet, 3).invoke(false)
                }
            })
    }

    /** Writes the contact (name and numbers) on the phone and records the saved version at the server. */
    fun saveContact() {
        val ops = ArrayList<ContentProviderOperation>()
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build())
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contactName).build())
        numbers.forEach { number ->
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build())
        }
        try {
            requireContext().contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        Constants.getComponent(requireContext()).dashboardApi()
            .saveContactMappingInfo("application/json", CommonFunc.getUserAccessToken(), version)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        SharedPrefManager.getInstance().setContactSheetClosed(true)
        dismissAllowingStateLoss()
    }

    companion object {
        const val CONTACT_NAME = "Truemeds"

        /** Save: with the contacts permission the contact is written; without it HomePageActivity's request 1010 asks. */
        @JvmStatic
        fun onSaveClick(sheet: SaveNumberBottomSheet, view: View): Any {
            val activity = sheet.requireActivity()
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                onPermissionResult(sheet, true)
            } else {
                ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 1010)
            }
            return Unit
        }

        /** The close icon: the sheet is not offered again. */
        @JvmStatic
        fun onCloseClick(sheet: SaveNumberBottomSheet, view: View): Any {
            SharedPrefManager.getInstance().setContactSheetClosed(true)
            sheet.dismissAllowingStateLoss()
            return Unit
        }

        @JvmStatic
        fun onPermissionResult(sheet: SaveNumberBottomSheet, isGranted: Boolean): Any {
            if (isGranted && sheet.isAdded && sheet.numbers.isNotEmpty()) sheet.saveContact()
            return Unit
        }

        /** The server's answer: its numbers are listed and Save offered, or, with none, the sheet closes. */
        @JvmStatic
        fun onNumberValidated(sheet: SaveNumberBottomSheet, isValid: Boolean): Any {
            val view = sheet.view ?: return Unit
            if (!isValid) {
                sheet.dismissAllowingStateLoss()
                return Unit
            }
            view.findViewById<TextView>(R.id.tvSaveNumberNumbers).text = sheet.numbers.joinToString("\n")
            view.findViewById<View>(R.id.btnSaveNumber).isEnabled = true
            return Unit
        }

        /** Skip: closed for now; the home page may offer it again later. */
        @JvmStatic
        fun onSkipClick(sheet: SaveNumberBottomSheet, view: View): Any {
            sheet.dismissAllowingStateLoss()
            return Unit
        }
    }
}
