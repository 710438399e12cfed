/*
 * Checks the product page's steppers and delivery date by calling the same helpers the page's
 * callbacks use, then reading the result from the cart database and from the view model's
 * LiveData. viewModel() wires the use cases by hand, because no page or Hilt graph builds them
 * here. Tests that reach the server or the cart must call start() first. cleanUp then removes the
 * test product's cart row and signs out. The compare-card test needs neither step, since it only
 * sets the product detail and reads an event back.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.os.Looper
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The G3 product page's steppers and delivery date, run on its view model as the page's callbacks run them (the page is absent). */
@RunWith(RobolectricTestRunner::class)
class ProductDetailSteppersTest {
    /**
     * A getter, so each use asks AppController for the database access object of the current
     * Application instead of keeping one captured when the test object was built.
     */
    private val dao get() = AppController.getInstance().appDao
    private val model = ProductInfoModel(
        product = ProductInfoModel.Product("PDP3-ORG", "Crocin 500", "Acme", mrp = 100.0, sellingPrice = 90.0, maxCappedQty = 5),
        suggestion = ProductInfoModel.Product("PDP3-SUB", "Pacimol 500", "GenCo", mrp = 70.0, sellingPrice = 63.0, maxCappedQty = 5)
    )
    /**
     * One holder is passed to every stepper helper in a test, so all of them share the same
     * MxItemAdded element.
     */
    private val added = Ref.ObjectRef<MxItemAdded>().apply { element = MxItemAdded() }

    /**
     * getDeclaredField finds only fields declared on the exact class it is called on, so
     * sdkEventUseCase has to be looked up on BaseViewModel and not on ProductDetailViewModel.
     * isAccessible lifts the access check so that set works.
     */
    private fun viewModel() = ProductDetailViewModel().apply {
        localDbUseCase = LocalDbUseCase()
        productListAndDetailsUseCase = ProductListAndDetailsUseCase(hiltRetrofit().create(DashboardApiKtx::class.java))
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
            .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
    }

    /**
     * Runs in this order: the server starts, this package's SharedPrefManager gets the test
     * Application, and then the device is marked online.
     */
    private fun start() {
        AppStart.server()
        SharedPrefManager.initialize(RuntimeEnvironment.getApplication())
        AppStart.online()
    }

    @After
    fun cleanUp() {
        // Undoes the cart rows the stepper test writes, so a later test does not find this product
        // already in the cart.
        dao.removeAddedMedicineFromCart("PDP3-ORG")
        AppStart.signOut()
    }

    @Test
    fun theSteppersChangeTheCart() = runBlocking {
        start()
        val vm = viewModel()
        // Each stepper step is checked against the cart table: 1 after the first plus, 3 after the
        // second plus, 2 after the minus.
        pdBottomSheetCartItemPlusCart(vm, 1, model, added)
        assertEquals(1, dao.getMedicineItemCount("PDP3-ORG"))
        pdBottomSheetCartItemPlusNoSubs(3, vm, model, added)
        assertEquals(3, dao.getMedicineItemCount("PDP3-ORG"))
        productCardCartItemMinus(vm, model, 2, model, added)
        assertEquals(2, dao.getMedicineItemCount("PDP3-ORG"))
        // the substitute's minus at zero keeps its stepper at one for the removal's confirmation
        vm.cartItemMinus(model, 0, MxItemAdded())
        pdBottomSheetCartItemPlusNoSubs(0, vm, model, added)
        // Runs the tasks waiting on the main looper, so the view model's counts and message are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OrgQtyUpdate(3, false), vm._orgCount.value)
        assertEquals(SubsQtyUpdate(1, true), vm._subsCount.value)
        assertEquals(MESSAGES.ORG_SUBS_BOTTOMSHEET_LAUNCH, vm.showMessage.value?.peekContent()?.type)
    }

    @Test
    fun theDeliveryDateOfTheStoredPincodeShows() {
        start()
        AppStart.signIn("9000101591", "1591", "Ravi Kumar")
        // The pincode goes into the sharedPrefStorage SharedPrefManager, a different class from
        // the presentation.pref one imported above.
        com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().setPincode(400001)
        val vm = viewModel()
        vm.fetchETAData(model)
        assertTrue(AppStart.waitFor({ vm.etaData.value != null }, Duration.ofSeconds(10)))
        // Expects two digits, a capitalised three-letter month and a four-digit year, separated by
        // spaces. The assertion message is the value itself, so a failure prints what was shown.
        assertTrue(vm.etaData.value!!, vm.etaData.value!!.matches(Regex("\\d{2} [A-Z][a-z]{2} \\d{4}")))
    }

    @Test
    fun aCompareCardTapOpensItsPageMarkedWhenItIsTheSubstitute() {
        // Needs no server or start(): the click only compares the tapped code with the product
        // detail already set.
        val vm = ProductDetailViewModel().apply { _productDetail.value = model }
        val callback = CompareChooseSubsProductCardCallBack(vm)
        // The tapped code equals the suggestion's code, so the event is marked as a substitute
        // (true). The later tap on the product's own code gives false.
        callback.productClick("PDP3-SUB")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProductOrgSubsModel("PDP3-SUB", true), vm.launchPDPage.value?.peekContent())
        callback.productClick("PDP3-ORG")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProductOrgSubsModel("PDP3-ORG", false), vm.launchPDPage.value?.peekContent())
    }
}
