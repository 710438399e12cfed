/*
 * Checks SimilarCompareCommonBS in its ShowSimilarSheetSheet mode under Robolectric. A hand-built
 * BaseViewModel with local database and coupon use cases goes into ShowSimilarSheetSheet data,
 * together with a medicine, its similar suggestion and a callback that records close actions. The
 * test taps add on the suggestion's card, reads the rows stored under the original code from the
 * app DAO, then closes the sheet. emptyCart deletes both product codes after each test.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import android.os.Looper
import android.view.View
import com.nordevel.salt.constants.SuggestionType
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.domain.usecase.CouponUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.activity.AddPatientDetailsActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The similar sheet (ShowSimilarSheetSheet) with a medicine and its similar suggestion, on a Hilt screen (its own
 * hosts, the G3 search results and product page, are absent): adding the similar product puts it in the local cart
 * as the medicine's substitute, and the close reports NEW_ADDED.
 */
@RunWith(RobolectricTestRunner::class)
class SimilarCompareCommonBSTest {
    /**
     * A getter, so each use fetches the DAO from the current AppController instance.
     */
    private val dao get() = AppController.getInstance().appDao

    @After
    fun emptyCart() = listOf("PDVM-ORG", "PDVM-SIM").forEach {
        dao.removeAddedMedicineFromCart(it)
        dao.removeOrgSubsMedicineFromCart(it)
    }

    @Test
    fun addingTheSimilarProductPutsItInTheCartForItsMedicine() {
        AppStart.server()
        AppStart.online()
        // No theme is set here; the sheet inflates with AddPatientDetailsActivity's own theme.
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup().get()
        val viewModel = BaseViewModel().apply {
            localDbUseCase = LocalDbUseCase()
            couponUseCase = CouponUseCase(
                OrderFlowRepositoryImpl(ApiCallInitClass(), OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(hiltRetrofit()), "application/json")),
                ApiCallInitClass()
            )
            // Sets the private sdkEventUseCase field on BaseViewModel by reflection.
            BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
                .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
        }
        val closes = mutableListOf<BottomSheetCloseAction>()
        // The suggestion's suggestionType SIMILAR marks it as a similar product rather than a
        // plain substitute.
        val model = ProductInfoModel(
            product = ProductInfoModel.Product("PDVM-ORG", "Crocin 500", "Acme", mrp = 100.0, sellingPrice = 90.0, maxCappedQty = 5, subsSavingsPercentage = "30%"),
            suggestion = ProductInfoModel.Product("PDVM-SIM", "Pacimol 500", "GenCo", mrp = 70.0, sellingPrice = 63.0, maxCappedQty = 5, suggestionType = SuggestionType.SIMILAR.toString())
        )
        val callback = object : OrgSubsBottomSheetCallback {
            override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) { closes += actionType }
        }
        // The sheet type and its data object must be the same variant. productCode repeats the
        // original medicine's code, the key the cart rows are later read by.
        val sheet = SimilarCompareCommonBS(
            SimilarCompareSheetType.ShowSimilarSheetSheet,
            SimilarCompareSheetData.ShowSimilarSheetSheet(viewModel, null, model, "srp", callback, mx = MxCommonParameter(), productCode = "PDVM-ORG")
        )
        sheet.show(activity.supportFragmentManager, "similar")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // The add button is found inside the substitute card's stepper, so only the similar
        // product is added.
        sheet.requireView().findViewById<View>(R.id.subsCard).findViewById<View>(R.id.btnOrgStepper).findViewById<View>(R.id.btnAddToCart).performClick()
        // The wait's result is not asserted; if it times out, the assertion below fails instead.
        AppStart.waitFor({ dao.getAddedSubsInfoByOrg("PDVM-ORG").isNotEmpty() }, java.time.Duration.ofSeconds(5))
        // Exactly one row under the original code: the similar product, with quantity 1.
        assertEquals(listOf("PDVM-SIM" to 1), dao.getAddedSubsInfoByOrg("PDVM-ORG").map { it.medicineId to it.addedQty })

        sheet.requireView().findViewById<View>(R.id.closeBottomSheet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One close reporting NEW_ADDED, since a product was added before closing.
        assertEquals(listOf(BottomSheetCloseAction.NEW_ADDED), closes)
    }
}
