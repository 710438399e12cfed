/*
 * Removes one medicine from the cart, on the server first when a user is logged in. Without an
 * access token it only deletes the local row. Otherwise it finds the product detail id from the
 * DAO and builds an edit payload. It then suspends on the edit-medicine call with label 1 and the
 * id kept in spilled0, and on resume reads the Resource result. The local row is removed after a
 * usable response. Errors go to handleRemoveFailure, which keeps an item the server knows by id
 * and removes the rest locally.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.database.Cursor
import android.text.TextUtils
import com.google.firebase.messaging.FcmExecutors
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.remoteDataSource.HomeViewAllMedsRemoteDataSourceEditMedicine2
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.userexperior.utilities.q
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import okhttp3.ResponseBody
import retrofit2.Response

class HomeViewAllMedsViewModelRemoveItemFromServer1(private val viewModel: HomeViewAllMedsViewModel, private val originalProductCode: String?, private val medicineName: String?, private val item: SearchedMedicine, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * spilled0 carries productDetailId across the suspension; label is 0 on the first run and 1
     * after the API call resumes.
     */
    var spilled0: Any? = null
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? = HomeViewAllMedsViewModelRemoveItemFromServer1(viewModel, originalProductCode, medicineName, item, o2 as Continuation<Any?>).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
override fun invokeSuspend(o: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var productDetailId = ""
        var response: Any? = null
        // Resume path: the id is restored from spilled0, and an exception raised while taking the
        // result goes to handleRemoveFailure with that id.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            productDetailId = spilled0 as String
            try {
                q.throwOnFailure(o)
                response = o
            } catch (e: Exception) {
                handleRemoveFailure(productDetailId)
                return Unit
            }
        } else {
            q.throwOnFailure(o)
            var dataList: ArrayList<MedicineListDataModel> = ArrayList()
            try {
                val accessToken: String? = viewModel.repository.homeViewAllMedsLocalDataSource.spm.loggedInUserAccessToken
                if (TextUtils.isEmpty(accessToken ?: "")) {
                    // Not logged in: the cart only lives locally
                    removeItemLocally()
                    return Unit
                }
                val appDao: TruemedsDao = viewModel.appDao
                dataList = try {
                    val list = ArrayList<MedicineListDataModel>()
                    // Rows come from getAddedSubsOrgInfo and each yields a model plus its
                    // addedQty. A failure anywhere, such as a non-numeric quantity, makes the
                    // whole list empty. The cursor is closed in every case.
                    val cursor: Cursor = appDao.getAddedSubsOrgInfo(originalProductCode!!)
                    try {
                        if (cursor.count > 0) {
                            while (cursor.moveToNext()) {
                                val sourceModel: SearchMedicineSourceModel = Constants.getNewSearchModel(cursor)
                                val qty: String = cursor.getString(cursor.getColumnIndexOrThrow("addedQty"))
                                list.add(MedicineListDataModel(sourceModel, qty.toInt()))
                            }
                        }
                    } finally {
                        cursor.close()
                    }
                    list
                } catch (ignored: java.lang.Exception) {
                    ArrayList()
                }

                // Every branch resolves the id through getProductsDetailId for the same code, and
                // a null code yields "". An empty result omits productDetailsId from the payload
                // below.
                if (dataList.size > 0) {
                    productDetailId = if (originalProductCode != null) viewModel.appDao.getProductsDetailId(originalProductCode).toString() else ""
                } else if (originalProductCode != null && viewModel.appDao.isSubsAddedAsWell(originalProductCode) > 0) {
                    productDetailId = viewModel.appDao.getProductsDetailId(originalProductCode).toString()
                } else {
                    productDetailId = if (originalProductCode != null) viewModel.appDao.getProductsDetailId(originalProductCode).toString() else ""
                }
            } catch (e: java.lang.Exception) {
                handleRemoveFailure("")
                return Unit
            }
            val addeditem: JsonObject = try {
                // The payload uses the first substitution row's name and code when rows exist,
                // else the name and code given to this lambda; the second argument is "0" in both
                // cases.
                if (dataList.size > 0) CommonFunc.medicineObject(dataList.get(0)._source.original_sku_name, "0", dataList.get(0)._source.original_product_code) else CommonFunc.medicineObject(
                    medicineName,
                    "0",
                    originalProductCode
                )
            } catch (e: java.lang.Exception) {
                handleRemoveFailure(productDetailId)
                return Unit
            }
            try {
                //item is added so hit edit medicine api
                if (productDetailId != "") {
                    addeditem.addProperty("productDetailsId", productDetailId)
                }
                val data: JsonArray = JsonArray()
                data.add(addeditem)
                val repository = viewModel.repository
                val incompleteOrderId: Long = viewModel.repository.homeViewAllMedsLocalDataSource.spm.incompleteOrderId
                // State is saved before the call, so if it suspends, the resume enters the label 1
                // branch above with the same id.
                spilled0 = productDetailId
                label = 1
                val remoteDataSource = repository.homeViewAllMedsRemoteDataSource
                val token: String? = repository.homeViewAllMedsLocalDataSource.spm.loggedInUserAccessToken
                response = FcmExecutors.safeApiCall1(
                    HomeViewAllMedsRemoteDataSourceEditMedicine2(remoteDataSource, token ?: "", incompleteOrderId, data, null),
                    this
                )
                // When the call finishes without suspending, response already holds the Resource
                // and the code falls through to the same handling as a resume.
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: java.lang.Exception) {
                handleRemoveFailure(productDetailId)
                return Unit
            }
        }
        try {
            val resource = response as Resource<*>
            // Failure shows the retry path and hides the progress bar, and Loading throws
            // NotImplementedError. Any other non-Success value returns without changes.
            if (resource !is Resource.Success) {
                if (resource is Resource.Failure) {
                    handleRemoveFailure(productDetailId)
                    viewModel.showProgressBar.postValue(false)
                    return Unit
                }
                if (resource == Resource.Loading) throw NotImplementedError()
                return Unit
            }
            val result: Response<ResponseBody> = resource.value as Response<ResponseBody>
            // An unsuccessful or empty HTTP reply removes the item locally only when the server
            // has no id for it ("" or "0"). With an id such as "12" the item stays and no message
            // is shown.
            if (!result.isSuccessful || result.body() == null) {
                if (productDetailId == "" || productDetailId == "0") {
                    removeItemLocally()
                }
                return Unit
            }
            // A body that yields no JSON leaves the item in the cart.
            if (Constants.getJsonResponseFromRaw(result) == null) {
                return Unit
            }
        } catch (e: java.lang.Exception) {
            handleRemoveFailure(productDetailId)
            return Unit
        }
        try {
            // Only a successful reply with readable JSON reaches here; exceptions from the local
            // removal are ignored.
            removeItemLocally()
        } catch (ignored: java.lang.Exception) {
        }
        return Unit
    }

    private fun removeItemLocally() {
        // Nothing happens when originalProductCode is null. Otherwise it deletes the row, zeroes
        // the item's quantity and reposts the same list object so observers redraw. It then
        // refreshes the cart count and hides the progress bar.
        if (originalProductCode != null) {
            viewModel.appDao.removeAddedMedicineFromCart(originalProductCode)
            item.addedQty = 0
            viewModel.mainList.postValue(viewModel.mainList.value)
            viewModel.setCartCount()
            viewModel.showProgressBar.postValue(false)
        }
    }

    // An item already known to the server must not disappear locally, so the user is asked to retry
    private fun handleRemoveFailure(productDetailId: String) {
        // For example, id "12" shows the retry toast and keeps the item, while "" or "0" means the
        // server has no record and the item is removed locally.
        if (productDetailId != "" && productDetailId != "0") {
            CommonFunc.showCustomToastMessage(
                viewModel.mApplication.applicationContext,
                "Unable to remove item from cart. Please try again"
            )
        } else {
            removeItemLocally()
        }
    }

    /**
     * Creates a new instance bound to the given continuation with the same captured arguments;
     * label starts at 0.
     */
    override fun create(o1: Any?, o2: Continuation<*>): Continuation<Unit> = HomeViewAllMedsViewModelRemoveItemFromServer1(viewModel, originalProductCode, medicineName, item, o2 as Continuation<Any?>) as Continuation<Unit>
}
