/*
 * Builds a bare BaseActivity host with a CartViewModel made by hand, seeds the cart with one
 * product and substitute pair, shows one sheet, taps its main button and waits for the sheet to
 * close. The wait ends only when the sheet has left the fragment manager and the original's cart
 * count has reached the expected value. Counts come from the suspend getMedicineCount run under
 * runBlocking on every poll. The replace sheet reports through a callback that the test routes to
 * replaceSingleMedicine, while the switch-back sheets receive the model, and the view model where
 * their constructor takes it.
 */
package com.nordevel.truemeds.core.router

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.activity.BaseActivity
import com.nordevel.truemeds.presentation.bottomsheet.ReplaceBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.cart.SwitchBackOgBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsCommonBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsSheetData
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsSheetType
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The cart's replace and switch-back sheets, opened as BottomSheetRouter opens them (its openers are not built):
 * each changes the local cart and closes once the switch is done.
 */
@RunWith(RobolectricTestRunner::class)
class SubsSheetsJobTest {
    /**
     * A getter, so each use fetches the dao from the current AppController instance.
     */
    private val dao get() = AppController.getInstance().appDao

    @After
    fun removeRows() = listOf("RTR-ORG", "RTR-SUB").forEach {
        dao.removeAddedMedicineFromCart(it)
        dao.removeOrgSubsMedicineFromCart(it)
    }

    /**
     * The original costs 30 and the substitute 24, with a recommendedQuantity of 3 on the
     * substitute.
     */
    private fun model() = ProductInfoModel(
        product = ProductInfoModel.Product(productCode = "RTR-ORG", skuName = "Crocin", mrp = 30.0, sellingPrice = 30.0, subsSavingsPercentage = "20%"),
        suggestion = ProductInfoModel.Product(productCode = "RTR-SUB", skuName = "Paracip", mrp = 24.0, sellingPrice = 24.0, recommendedQuantity = 3)
    )

    private fun host(): Pair<BaseActivity, CartViewModel> {
        // setup() drives the activity to the resumed state so its fragment manager can show
        // dialogs.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The factory constructs CartViewModel directly and fills localDbUseCase and
        // BaseViewModel's sdkEventUseCase itself, the latter through reflection because that field
        // is declared on BaseViewModel.
        val vm = ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CartViewModel().apply {
                localDbUseCase = LocalDbUseCase()
                BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
                    .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
            } as T
        })[CartViewModel::class.java]
        return host to vm
    }

    private fun count(vm: CartViewModel, code: String) = runBlocking { vm.getMedicineCount(code) }

    /**
     * Polls up to 10 seconds. Requiring both conditions means a sheet that closes before the cart
     * changes, or a cart that changes while the sheet stays open, does not count as done.
     */
    private fun waitClosed(vm: CartViewModel, sheet: androidx.fragment.app.DialogFragment, org: Int) = assertTrue(
        AppStart.waitFor({ !sheet.isAdded && count(vm, "RTR-ORG") == org }, Duration.ofSeconds(10))
    )

    @Test
    fun replaceSheetPutsTheSubstituteInPlaceOfTheMedicine() {
        val (host, vm) = host()
        // The original goes in with quantity 2; after replacing, the original is expected at 0 and
        // the substitute at 2.
        runBlocking { vm.addToCart(model(), false, 2) }
        val sheet = ReplaceBottomSheet().newInstance().apply {
            isCancelable = false
            arguments = Bundle().apply { putString(BundleConstants.PRODUCT_SUBS_DETAIL, Gson().toJson(model())) }
            setCallback(object : OrgSubCompareBottomSheetCallback {
                override fun closeClick(isReload: Boolean) {}
                override fun replaceSwitchBack(productCode: String?, recommendedQty: Int?) {
                    vm.replaceSingleMedicine(productCode!!, false, recommendedQty)
                }
            })
        }
        sheet.show(host.supportFragmentManager, "COMPARE_AND_UNDERSTAND")
        // The button is clicked only after the view model's selectedMedicineForReplace has been
        // set.
        assertTrue(AppStart.waitFor({ vm.selectedMedicineForReplace.value != null }, Duration.ofSeconds(10)))
        sheet.requireView().findViewById<View>(com.nordevel.salt.R.id.btnReplace).performClick()
        waitClosed(vm, sheet, 0)
        assertEquals(2, count(vm, "RTR-SUB"))
    }

    @Test
    fun switchBackSheetBringsTheMedicineBack() {
        val (host, vm) = host()
        // With the flag true and quantity 1, switching back is expected to leave 3 of the original
        // and none of the substitute.
        runBlocking { vm.addToCart(model(), true, 1) }
        val sheet = OrgSubsCommonBottomSheet().apply {
            setCancelable(true)
            setup(OrgSubsSheetType.SwitchBackToOrg, OrgSubsSheetData.SwitchBackToOrgData(model(), vm, "20%"))
        }
        sheet.show(host.supportFragmentManager, "SwitchBackBottomSheet")
        // show() commits its fragment transaction through the main looper; idling runs it so that
        // requireView() finds the sheet's view.
        ShadowLooper.idleMainLooper()
        sheet.requireView().findViewById<View>(R.id.switchBackButton).performClick()
        waitClosed(vm, sheet, 3)
        assertEquals(0, count(vm, "RTR-SUB"))
    }

    @Test
    fun switchBackOgSheetBringsTheMedicineBackWithTheSubstitutesQuantity() {
        val (host, vm) = host()
        // The quantity of 2 set here is the original's expected count after switching back.
        runBlocking { vm.addToCart(model(), true, 2) }
        val sheet = SwitchBackOgBottomSheet(model(), "20%").apply { isCancelable = false }
        sheet.show(host.supportFragmentManager, "SwitchBackBottomSheet")
        ShadowLooper.idleMainLooper()
        sheet.requireView().findViewById<View>(R.id.switchBackButton).performClick()
        waitClosed(vm, sheet, 2)
        assertEquals(0, count(vm, "RTR-SUB"))
    }
}
