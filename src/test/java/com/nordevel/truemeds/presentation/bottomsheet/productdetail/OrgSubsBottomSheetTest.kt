/*
 * Checks the original-versus-substitute sheet under Robolectric. A hand-built BaseViewModel with
 * local database and coupon use cases backs OrgSubsBottomSheet. setUpData supplies a medicine with
 * its suggested substitute, plus a callback that records each close action. The test taps add on
 * the substitute card, reads the resulting cart rows straight from the app DAO, and emptyCart
 * deletes both product codes after each test so the cart state does not leak into later tests.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.domain.usecase.CouponUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The original/substitute sheet as BottomSheetRouter opens it (variant A: OrgSubsBottomSheet(viewModel) with setUpData):
 * it shows the medicine and its substitute, and adding the substitute puts it in the local cart as that medicine's.
 */
@RunWith(RobolectricTestRunner::class)
class OrgSubsBottomSheetTest {

    /**
     * A getter, so each use fetches the DAO from the current AppController instance.
     */
    private val dao get() = AppController.getInstance().appDao

    @After
    fun emptyCart() = listOf("SUBSBAR-ORG", "SUBSBAR-SUB").forEach {
        dao.removeAddedMedicineFromCart(it)
        dao.removeOrgSubsMedicineFromCart(it)
    }

    /**
     * Collects the text of every TextView in the tree depth-first, so a product name can be found
     * without knowing which view holds it. Non-text leaves add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun addingTheSubstitutePutsItInTheCartForItsMedicine() {
        AppStart.server()
        AppStart.online()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val viewModel = BaseViewModel().apply {
            localDbUseCase = LocalDbUseCase()
            couponUseCase = CouponUseCase(
                OrderFlowRepositoryImpl(ApiCallInitClass(), OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(hiltRetrofit()), "application/json")),
                ApiCallInitClass()
            )
            // Sets the private sdkEventUseCase field on BaseViewModel by reflection, since it is
            // not assigned like the two use cases above.
            BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
                .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
        }
        // The callback appends to this list, so the final assertion checks both how many closes
        // happened and which action each reported.
        val closes = mutableListOf<BottomSheetCloseAction>()
        val sheet = OrgSubsBottomSheet(viewModel)
        sheet.setUpData(
            ProductInfoModel(
                product = ProductInfoModel.Product("SUBSBAR-ORG", "Crocin 500", "Acme", mrp = 100.0, sellingPrice = 90.0, maxCappedQty = 5, subsSavingsPercentage = "40%"),
                suggestion = ProductInfoModel.Product("SUBSBAR-SUB", "Paracip 500", "GenCo", mrp = 60.0, sellingPrice = 54.0, maxCappedQty = 5)
            ),
            object : OrgSubsBottomSheetCallback {
                override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) { closes += actionType }
            },
            MxCommonParameter(), clickedOnPage = "srp"
        )
        sheet.show(activity.supportFragmentManager, "org subs")
        // Commits the show synchronously. The idle then runs posted work, so the binding and both
        // cards are filled before the text checks.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(sheet.binding.orgCard).contains("Crocin 500"))
        assertTrue(texts(sheet.binding.subsCard).contains("Paracip 500"))

        // The add button is looked up inside the substitute card's stepper, so only the substitute
        // is added, not the original.
        sheet.binding.subsCard.findViewById<View>(R.id.btnOrgStepper).findViewById<View>(R.id.btnAddToCart).performClick()
        // Polls every 50 ms for up to 5 seconds until a substitute row exists for the original
        // code. At the deadline the loop simply ends, and the assertion below fails.
        val deadline = System.currentTimeMillis() + 5000
        while (dao.getAddedSubsInfoByOrg("SUBSBAR-ORG").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val rows = dao.getAddedSubsInfoByOrg("SUBSBAR-ORG")
        // Expects exactly one row under the original code: the substitute, with quantity 1.
        assertEquals(listOf("SUBSBAR-SUB" to 1), rows.map { it.medicineId to it.addedQty })

        sheet.binding.closeBottomSheet.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A single close reporting NEW_ADDED, because an item was added while the sheet was open.
        assertEquals(listOf(BottomSheetCloseAction.NEW_ADDED), closes)
    }
}
