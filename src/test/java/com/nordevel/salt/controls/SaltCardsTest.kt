/*
 * Robolectric tests that check what each salt card shows for a given model and which callback each
 * tap reaches. Most tests put the card on a live activity through SaltHost.shown, feed it a model,
 * call idle so work posted to the main looper runs, then read the card's inflated data binding or
 * look views up by id. Taps go through performClick or the imported tap helper, and every callback
 * appends a string to the shared taps list. The test then compares that list as a whole, so order,
 * duplicates and unexpected extra callbacks all count. Callbacks are registered before the taps
 * they are meant to record.
 */
package com.nordevel.salt.controls

import android.view.View
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.AdvisorCardCallBack
import com.nordevel.salt.callbacks.BlogCardCallback
import com.nordevel.salt.callbacks.ButtonClickCallback
import com.nordevel.salt.callbacks.CouponCallback
import com.nordevel.salt.callbacks.FaqCallBack
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.salt.constants.AddressPatientDetailsConstants
import com.nordevel.salt.constants.AddressViewTypes
import com.nordevel.salt.constants.CouponConstant
import com.nordevel.salt.constants.CouponCtaConstant
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.PaymentOptionRadioConstants
import com.nordevel.salt.constants.PersonCardConstants
import com.nordevel.salt.controls.SaltHost.attrs
import com.nordevel.salt.controls.SaltHost.bound
import com.nordevel.salt.controls.SaltHost.ctx
import com.nordevel.salt.controls.SaltHost.idle
import com.nordevel.salt.controls.SaltHost.shown
import com.nordevel.salt.controls.SaltHost.text
import com.nordevel.salt.databinding.AddressDetailCardV2Binding
import com.nordevel.salt.databinding.AddressPatientCardBinding
import com.nordevel.salt.databinding.AdvisorCardBinding
import com.nordevel.salt.databinding.CashBackCardBinding
import com.nordevel.salt.databinding.ArticleCardBinding
import com.nordevel.salt.databinding.BlogBinding
import com.nordevel.salt.databinding.CompositionCardV2Binding
import com.nordevel.salt.databinding.FaqBinding
import com.nordevel.salt.databinding.FullWidthProductCardV2Binding
import com.nordevel.salt.databinding.PackSizeVariantCardBinding
import com.nordevel.salt.databinding.PaymentOptionRadioCardsBinding
import com.nordevel.salt.databinding.PersonCardBinding
import com.nordevel.salt.databinding.ReorderV2Binding
import com.nordevel.salt.databinding.ReviewCardBinding
import com.nordevel.salt.databinding.SimilarFullWidthProductCardBinding
import com.nordevel.salt.databinding.SubstituteInfoCardBinding
import com.nordevel.salt.databinding.TopDealsBinding
import com.nordevel.salt.databinding.ViewProductCardBinding
import com.nordevel.salt.databinding.WalletBalanceCardsBinding
import com.nordevel.salt.models.AddressPatientDetailsCardModel
import com.nordevel.salt.models.AdvisorCardModel
import com.nordevel.salt.models.ApplyCouponModel
import com.nordevel.salt.models.ArticleCard
import com.nordevel.salt.models.BlogCardModel
import com.nordevel.salt.models.BlogModel
import com.nordevel.salt.models.CashbackModel
import com.nordevel.salt.models.CompositionCardModel
import com.nordevel.salt.models.Compositions
import com.nordevel.salt.models.CouponModel
import com.nordevel.salt.models.FaqModel
import com.nordevel.salt.models.HorizontalProductModel
import com.nordevel.salt.models.ImagePosition
import com.nordevel.salt.models.PackSizeVariantCardModel
import com.nordevel.salt.models.PaymentOptionRadioModel
import com.nordevel.salt.models.PersonRatingDetailsModel
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.models.ProductInfoModelV2
import com.nordevel.salt.models.ReorderModel
import com.nordevel.salt.models.ReviewCard
import com.nordevel.salt.models.SubstituteInfoCardModel
import com.nordevel.salt.models.WalletBalanceModel
import com.nordevel.salt.views.BentoBox
import com.nordevel.salt.views.CheckFieldLayout
import com.nordevel.salt.views.DiseaseCard
import com.nordevel.salt.views.SubstituteInfoCard
import com.nordevel.salt.views.TopDeals
import com.nordevel.salt.views.articlescard.ArticleCardView
import com.nordevel.salt.views.cards.ActionCard
import com.nordevel.salt.views.cards.ActionCardCallback
import com.nordevel.salt.views.cards.AddressDetailsCardV2
import com.nordevel.salt.views.cards.AddressDetailsV2Callback
import com.nordevel.salt.views.cards.AddressPatientCallback
import com.nordevel.salt.views.cards.AddressPatientDetailsCard
import com.nordevel.salt.views.cards.AdvisorCard
import com.nordevel.salt.views.cards.Blog
import com.nordevel.salt.views.cards.CompositionCardV2
import com.nordevel.salt.views.cards.CouponCtaCards
import com.nordevel.salt.views.cards.Divider
import com.nordevel.salt.views.cards.Faq
import com.nordevel.salt.views.cards.FullWidthProductCardV2
import com.nordevel.salt.views.cards.PackSizeVariantCard
import com.nordevel.salt.views.cards.PackSizeVariantState
import com.nordevel.salt.views.cards.PaymentOptionRadioCard
import com.nordevel.salt.views.cards.PersonCard
import com.nordevel.salt.views.cards.ProductCard
import com.nordevel.salt.views.cards.ProductCardV2
import com.nordevel.salt.views.cards.SimilarFullWidthProductCard
import com.nordevel.salt.views.cards.WalletCard
import com.nordevel.salt.views.cards.orderDetailCard.CashbackCard
import com.nordevel.salt.views.reorder.Reorder
import com.nordevel.salt.views.reorder.ReorderV2
import com.nordevel.truemeds.checkout.CheckoutJobTest.tap
import com.nordevel.salt.views.reviewcard.ReviewCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** salt's cards given the data the app's screens give them: what they show and where their taps go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaltCardsTest {
    /**
     * Ordered record of every callback fired in a test. JUnit builds a new instance for each test
     * method, so the list always starts empty. Because assertions compare the full list with
     * assertEquals, a callback that fires twice or an unexpected extra callback makes the test
     * fail.
     */
    private val taps = mutableListOf<String>()

    /**
     * Checks that the person's name and rating reach their text views and that the tag title lands
     * inside the chip.
     */
    @Test
    fun personCardShowsDoctorAndTag() { // CSAT call rating sheet
        val card = shown(PersonCard(ctx(), attrs()))
        card.setUpPersonRatingDetails(PersonRatingDetailsModel(personName = "Dr. Rao", personType = PersonCardConstants.DOCTOR,
            callRatingDetails = "4.8 rating", tagTitle = "Doctor")); idle()
        // bound reads the binding from the card's first child, and the not-null assertion in it
        // throws if that child was not inflated through data binding.
        val b = bound<PersonCardBinding>(card)
        assertEquals("Dr. Rao", b.personName.text.toString()); assertEquals("4.8 rating", b.callRatingDetails.text.toString())
        // The chip is a compound view, so its title is found by id inside the chip rather than
        // read from a binding field.
        assertEquals("Doctor", text(b.tmChip, R.id.tvTitle))
    }

    /**
     * Checks that the FAQ list allows only one open answer: expanding group 1 must collapse group
     * 0. Each expansion must still be reported with its group position, in order.
     */
    @Test
    fun faqKeepsOneAnswerOpenAndReportsEachOpening() { // payment page, FAQ list
        val faq = shown(Faq(ctx()))
        // The listener is attached before the data and before any expansion, so both openings are
        // recorded.
        faq.setEventListner(object : FaqCallBack { override fun viewClickCallback(position: Int) { taps += "open $position" } })
        faq.setUpData(FaqModel(listOf("Is COD free?", "Refunds?"), hashMapOf("Is COD free?" to listOf("Yes"), "Refunds?" to listOf("In 5 days"))))
        val list = bound<FaqBinding>(faq).elvFAQ
        // Groups are expanded directly on the ExpandableListView, with no idle step between calls,
        // so the collapse of group 0 has to happen while group 1 is expanded.
        list.expandGroup(0); list.expandGroup(1)
        assertFalse(list.isGroupExpanded(0)); assertTrue(list.isGroupExpanded(1))
        assertEquals(listOf("open 0", "open 1"), taps)
    }

    /**
     * Checks the advisor card's title and that tapping the checkbox row flips the call request and
     * reports the card's position.
     */
    @Test
    fun advisorCardShowsTitleAndTogglesCallRequest() { // cart's advisor call card
        val card = shown(AdvisorCard(ctx(), attrs()))
        // callRequired starts true, so one tap should report unchecked.
        card.setUpAdvisorCardData(AdvisorCardModel(title = "Talk to a pharmacist", description = "Free call", showCheckBox = true, callRequired = true))
        card.setAdvisorCardCallBack(object : AdvisorCardCallBack {
            override fun advisorCardClick(position: Int) {}
            override fun checkBoxClick(position: Int, isChecked: Boolean) { taps += "$position $isChecked" }
            override fun linkButtonClick(position: Int) {}
        }, 2); idle()
        val b = bound<AdvisorCardBinding>(card)
        assertEquals("Talk to a pharmacist", b.advisorTextView.text.toString())
        b.clCheckBox.performClick()
        // Worked case: position 2 from the registration and callRequired true flipped by the tap
        // give "2 false".
        assertEquals(listOf("2 false"), taps)
    }

    /**
     * Checks the blog section's heading, its list size, the view-all callback, and that view-all
     * can be hidden afterwards.
     */
    @Test
    fun blogSectionShowsHeadingAndViewAllTapCallsBack() { // home health articles section
        val blog = shown(Blog(ctx()))
        blog.setCallBack(object : BlogCardCallback {
            override fun viewAllClickCallback() { taps += "all" }
            override fun readClickCallback(blogModel: BlogCardModel) {}
            override fun viewClickCallback(blogModel: BlogCardModel) {}
        })
        // One BlogCardModel goes in, so the adapter must hold exactly one item.
        blog.setUpData(BlogModel("Health reads", "From our doctors", listOf(BlogCardModel("1 Jan", "Diabetes", "Sugar", ""))))
        val b = bound<BlogBinding>(blog)
        assertEquals("Health reads", b.tvHeader.text.toString()); assertEquals(1, b.rvBlog.adapter!!.itemCount)
        // The view-all tap is asserted before hideViewAllCta, because a GONE view would no longer
        // be the one being tested.
        b.tvViewAll.performClick(); assertEquals(listOf("all"), taps)
        blog.hideViewAllCta(true); assertEquals(View.GONE, b.tvViewAll.visibility)
    }

    /**
     * Checks that the balance is formatted as rupees with two decimals.
     */
    @Test
    fun walletCardShowsBalanceInRupees() { // account tab's wallet balance
        val card = shown(WalletCard(ctx()))
        card.setWalletBalanceData(WalletBalanceModel("TM Cash", 12.5, "Use on any order")); idle()
        val b = bound<WalletBalanceCardsBinding>(card)
        // Worked case: 12.5 goes in and "₹12.50" comes out, with the rupee sign prefixed and the
        // decimals padded to two.
        assertEquals("₹12.50", b.tvAmount.text.toString()); assertEquals("TM Cash", b.tvTitle.text.toString())
    }

    /**
     * Checks that an out-of-stock pack size keeps its texts but renders its name in the gray
     * colour.
     */
    @Test
    fun packSizeCardShowsHeaderAndGreysOutOfStock() { // product page pack sizes
        val card = shown(PackSizeVariantCard(ctx(), attrs()))
        card.setUpPackSizeVariantCardData(PackSizeVariantCardModel(name = "Strip of 10", availabilityStatus = "Out of stock",
            state = PackSizeVariantState.OUT_OF_STOCK)); idle()
        val b = bound<PackSizeVariantCardBinding>(card)
        assertEquals("Strip of 10", b.packOfText.text.toString()); assertEquals("Out of stock", b.tvAvailabilityStatus.text.toString())
        // The expected colour is resolved through the themed test context and compared as an int
        // with the text view's current colour.
        assertEquals(ctx().getColor(R.color.tm_core_color_gray_400), b.packOfText.currentTextColor)
    }

    /**
     * Checks that the V3 address card splits the pincode out of the title, hides the overflow
     * menu, and sends each link and the card body to its own callback.
     */
    @Test
    fun addressCardSplitsPincodeAndRoutesTaps() { // delete-address sheet (variant C)
        val card = shown(AddressDetailsCardV2(ctx(), attrs()))
        card.setCallback(object : AddressDetailsV2Callback {
            override fun addressCardClick() { taps += "card" }
            override fun overFlowMenuClicked(view: View) { taps += "menu" }
            override fun addressCardDeleteClick() { taps += "delete" }
            override fun addressCardEditClick() { taps += "edit" }
        })
        // The title arrives as "Home (411001)", so the card must separate the label from the
        // bracketed pincode.
        card.setUpData(AddressPatientDetailsCardModel(AddressPatientDetailsConstants.ADDRESS_DETAILS_CARD, "Home (411001)", "MG Road",
            viewType = AddressViewTypes.V3)); idle()
        val b = bound<AddressDetailCardV2Binding>(card)
        // Worked case: "Home (411001)" becomes the title "Home " (the trailing space is kept) and
        // the pincode "411001", with the brackets dropped.
        assertEquals("Home ", b.title.text.toString()); assertEquals("411001", b.tvPincode.text.toString())
        assertEquals(View.GONE, b.overflowIcon.visibility)
        // Taps run in the order edit, delete, card, and the list must match that order exactly. No
        // menu entry may appear, since the overflow icon is hidden in V3.
        b.btnEditLink.performClick(); b.btnDeleteLink.performClick(); b.addressCardV2.performClick()
        assertEquals(listOf("edit", "delete", "card"), taps)
    }

    /**
     * Checks that the patient card splits "age, gender" into two views and reports the card tap
     * and the edit tap with its card type.
     */
    @Test
    fun patientCardShowsAgeAndGenderAndRoutesTaps() { // delivery details' patient row, reminders
        val card = shown(AddressPatientDetailsCard(ctx(), attrs()))
        card.setCallback(object : AddressPatientCallback {
            override fun patientCardClick() { taps += "patient" }
            override fun addressCardClick() { taps += "address" }
            override fun editClickedCallback(type: AddressPatientDetailsConstants) { taps += "edit $type" }
            override fun deleteClickedCallback(type: AddressPatientDetailsConstants) { taps += "delete" }
        })
        // The second field, "34, Female", holds age and gender joined by a comma.
        card.setUpData(AddressPatientDetailsCardModel(AddressPatientDetailsConstants.PATIENT_DETAILS_CARD, "Asha", "34, Female",
            viewType = AddressViewTypes.V3)); idle()
        val b = bound<AddressPatientCardBinding>(card)
        assertEquals("Asha", b.tvTitle.text.toString())
        // Worked case: "34, Female" splits at the comma into "34" and "Female", with the space
        // after the comma dropped.
        assertEquals("34", b.patientAge.text.toString()); assertEquals("Female", b.patientGender.text.toString())
        b.tmAddressPatientCardView.performClick(); b.ivEditMainContainer.performClick()
        // The edit callback carries the card's type. The expected string is the enum constant's
        // name, as printed by the string template.
        assertEquals(listOf("patient", "edit PATIENT_DETAILS_CARD"), taps)
    }

    /**
     * Checks that the reorder row shows only two medicines, counts the rest, and reports reorder
     * taps with the position given to the card.
     */
    @Test
    fun reorderCardShowsTwoMedicinesAndCountsTheRest() { // order history row
        val card = shown(ReorderV2(ctx(), attrs()))
        card.setReorderCallback(object : ReorderCallback {
            override fun getReorderItemPosition(position: Int) { taps += "item $position" }
            override fun getMoreClickPosition(position: Int) { taps += "more $position" }
            override fun getReorderPosition(position: Int) { taps += "reorder $position" }
        })
        // The position is set before the data. The reorder callback must echo this value rather
        // than any index from the list.
        card.setPosition(4)
        // Four products, Med 1 to Med 4, so two are shown and two are counted as more.
        card.setUpCardData(ReorderModel("Asha", "2 Jan", "Saved ₹40", (1..4).map { HorizontalProductModel("Med $it") })); idle()
        val b = bound<ReorderV2Binding>(card)
        // Worked case: 4 products minus 2 shown gives "+2 more".
        assertEquals("Saved ₹40", b.tvSaving.text.toString()); assertEquals("+2 more", b.tvMoreMeds.text.toString())
        assertEquals("Med 2", text(b.itemTwo, R.id.tvTitle))
        // The reorder tap reports 4, the value from setPosition.
        b.ivReorder.performClick(); assertEquals(listOf("reorder 4"), taps)
    }

    /**
     * Checks the first reorder design: with no setPosition call, a reorder tap reports position 0.
     */
    @Test
    fun firstReorderCardTapOnReorderCallsBack() { // order history row, first design
        val card = shown(Reorder(ctx(), attrs()))
        card.setReorderCallback(object : ReorderCallback {
            override fun getReorderItemPosition(position: Int) {}
            override fun getMoreClickPosition(position: Int) {}
            override fun getReorderPosition(position: Int) { taps += "reorder $position" }
        })
        // This model has no product list, only the three text fields.
        card.setUpCardData(ReorderModel("Asha", "2 Jan", "Saved ₹40")); idle()
        // The click goes through the tap helper, given the card's root view and the reorder view
        // found by id, instead of performClick.
        tap(card.rootView, card.findViewById(R.id.ivReorder))
        assertEquals(listOf("reorder 0"), taps)
    }

    /**
     * Checks the cashback strip through its binding variable: both the subtitle and the arrow show
     * only when a subtitle is present.
     */
    @Test
    fun cashbackCardShowsArrowWithItsSubtitle() { // order status cashback strip
        val b = bound<CashBackCardBinding>(shown(CashbackCard(ctx())))
        // executePendingBindings applies the new model at once, so the visibilities can be read
        // without idling the looper.
        b.model = CashbackModel("₹50 cashback", "Added to your wallet"); b.executePendingBindings()
        assertEquals(View.VISIBLE, b.tvUsername.visibility); assertEquals(View.VISIBLE, b.ivRightIcon.visibility)
        // A model built with the title alone must hide both the subtitle view and the arrow icon.
        b.model = CashbackModel("₹50 cashback"); b.executePendingBindings()
        assertEquals(View.GONE, b.tvUsername.visibility); assertEquals(View.GONE, b.ivRightIcon.visibility)
    }

    /**
     * Checks that the review card joins the reviewer's name and age and shows the review text.
     */
    @Test
    fun reviewCardShowsReviewer() { // paid landing reviews
        val card = shown(ReviewCardView(ctx()))
        card.setReviewCard(ReviewCard("", "Meena", 52, "Pune", "Saved a lot", ImagePosition.LEFT)); idle()
        val b = bound<ReviewCardBinding>(card)
        // Worked case: "Meena" and 52 become "Meena, 52".
        assertEquals("Meena, 52", b.nameAgeTextView.text.toString()); assertEquals("Saved a lot", b.reviewTextView.text.toString())
    }

    /**
     * Checks that HTML entities in the article title are decoded before display and that the
     * author is shown.
     */
    @Test
    fun articleCardShowsTitleWithoutMarkupAndAuthor() { // home articles row
        val card = shown(ArticleCardView(ctx()))
        card.setArticleCard(ArticleCard("", "Sugar &amp; you", "Dr. Iyer")); idle()
        val b = bound<ArticleCardBinding>(card)
        // "Sugar &amp; you" must display as "Sugar & you".
        assertEquals("Sugar & you", b.articleTitle.text.toString()); assertEquals("Dr. Iyer", b.articleAuthor.text.toString())
    }

    /**
     * Checks that the divider reads its thickness from XML attributes when it is constructed. It
     * is never put on a screen, because the attribute is applied in the constructor.
     */
    @Test
    fun dividerTakesThicknessFromLayout() { // list and sheet dividers
        val d = Divider(ctx(), attrs(R.attr.dividerThickness to "3px"))
        // The value is given in px, so no density scaling applies: "3px" becomes a layout height
        // of 3.
        assertEquals(3, d.findViewById<View>(R.id.dividerView).layoutParams.height)
    }

    /**
     * Checks that each tap on a disease card toggles its selection and reports the new state.
     */
    @Test
    fun diseaseCardTogglesSelectionOnTap() { // chronic disease list
        val card = shown(DiseaseCard(ctx(), attrs(R.attr.diseaseName to "Diabetes")))
        val picks = mutableListOf<Boolean>()
        card.setOnSegmentClickListener { picks += it }
        assertEquals("Diabetes", text(card, R.id.diseaseName))
        // Two taps from unselected report true, then false, so the card ends deselected.
        card.performClick(); card.performClick()
        assertEquals(listOf(true, false), picks)
        // After the second tap the checkbox must be back at state 0, the state expected after a
        // deselect.
        assertEquals(0, card.findViewById<CheckFieldLayout>(R.id.customCheckBox).state)
    }

    /**
     * Checks that a selection set from outside through selectedDisease counts as current state, so
     * the next tap deselects.
     */
    @Test
    fun diseaseCardSelectedByItsListIsDeselectedByATap() { // chronic disease list, a disease picked before
        val card = shown(DiseaseCard(ctx(), attrs(R.attr.diseaseName to "Diabetes")))
        val picks = mutableListOf<Boolean>()
        card.setOnSegmentClickListener { picks += it }
        // The card is selected through code here, not by a tap, before the only tap.
        card.selectedDisease(true)
        card.performClick()
        // One tap after selectedDisease(true) reports only false.
        assertEquals(listOf(false), picks)
        assertEquals(0, card.findViewById<CheckFieldLayout>(R.id.customCheckBox).state)
    }

    /**
     * Checks that the substitute explainer joins its two header parts and reports each button with
     * its own key string.
     */
    @Test
    fun substituteInfoCardJoinsHeaderAndRoutesButtons() { // paid landing's substitute explainer
        val card = shown(SubstituteInfoCard(ctx()))
        card.setButtonClickCallback(object : ButtonClickCallback {
            override fun buttonClick() {}
            override fun buttonClickWithParams(buttonType: String) { taps += buttonType }
        })
        // The header is given as two parts. The trailing space in "Same salt, " is what separates
        // them once joined.
        card.setUpSubsInfoCardData(SubstituteInfoCardModel("Same salt, ", "lower price", null, "Learn more", "View example", null)); idle()
        val b = bound<SubstituteInfoCardBinding>(card)
        assertEquals("Same salt, lower price", b.tvHeader.text.toString())
        b.btnLearnMore.performClick(); b.btnViewExample.performClick()
        // Learn more reports "learn_more" and View example reports "view_example", in tap order.
        assertEquals(listOf("learn_more", "view_example"), taps)
    }

    /**
     * Checks that the action card takes its type, title and button text from XML attributes and
     * reports the button tap with that type.
     */
    @Test
    fun actionCardShowsTitleAndButtonTapCallsBack() { // search and paid landing action cards
        // The type attribute is the string "1". The callback receives it as the Int 1.
        val card = shown(ActionCard(ctx(), attrs(R.attr.actionCardType to "1", R.attr.actionCardTitle to "Call to order",
            R.attr.actionCardButtonText to "Call us")))
        card.setCallback(object : ActionCardCallback {
            override fun viewCopyClick(type: Int) {}
            override fun viewClickCallback(type: Int) { taps += "tap $type" }
        })
        assertEquals("Call to order", text(card, R.id.tmActionCardTitle))
        card.findViewById<View>(R.id.tmActionCardButton).performClick()
        assertEquals(listOf("tap 1"), taps)
    }

    /**
     * Checks that once a bold format string is set, a null description leaves the description view
     * gone.
     */
    @Test
    fun actionCardWithBoldPartTakesNoDescription() { // action cards whose description has a bold part
        val card = shown(ActionCard(ctx(), attrs(R.attr.actionCardType to "1", R.attr.actionCardTitle to "Call to order")))
        // The format string is set before the description, which is the order this case depends
        // on.
        card.setDescriptionFormatString("20%")
        card.setDescription(null)
        assertEquals(View.GONE, card.findViewById<View>(R.id.tmActionCardDescrp).visibility)
    }

    /**
     * Checks that a selected payment option shows its place-order button and routes that button
     * and the card body separately. A later deselection clears the radio.
     */
    @Test
    fun paymentOptionShowsPlaceOrderWhenChosenAndRoutesIt() { // payment selection list
        val card = shown(PaymentOptionRadioCard(ctx(), attrs()))
        card.setCallback(object : PaymentOptionRadioCard.TmPaymentOptionRadioCallback {
            override fun viewClickListener(types: PaymentOptionRadioConstants, placeOrderViaPaymentMethodId: Long) { taps += "place $types" }
            override fun onCardClick(id: Int?, title: String?) { taps += "card" }
            override fun onPlaceOrderViaClick(placeOrderViaPaymentMethodId: Long) {}
            override fun onRadioListItem(id: Int, title: String) {}
        })
        // isSelected true is what makes the place-order button visible.
        card.setPaymentOptionRadioCardData(PaymentOptionRadioModel(PaymentOptionRadioConstants.COD, "Cash on delivery",
            buttonText = "Place order", isSelected = true)); idle()
        val b = bound<PaymentOptionRadioCardsBinding>(card)
        assertEquals(View.VISIBLE, b.btnPlaceOrder.visibility)
        b.btnPlaceOrder.performClick(); b.tmPaymentOptionRadioCard.performClick()
        // The place-order button reports the option's constant, COD, and the body tap reports
        // "card". onPlaceOrderViaClick records nothing, so it must not be the path these taps
        // take.
        assertEquals(listOf("place COD", "card"), taps)
        // changeRadioButtonSelection(false) must uncheck the custom radio button.
        card.changeRadioButtonSelection(false); assertFalse(b.customRadioButton.getIsChecked())
    }

    /**
     * Checks that the cross-selling card shows the product name and that tapping the card passes
     * the product model back.
     */
    @Test
    fun crossSellingCardShowsProductAndTapCallsBack() { // personal care products row
        val card = shown(ProductCard(ctx()))
        card.setCrossSellingCallback(object : ProductCardCallback {
            // The not-null assertion on skuName holds because the model is built with one.
            override fun viewClick(productInfoModel: ProductInfoModel) { taps += productInfoModel.product.skuName!! }
            override fun headerClick(productInfoModel: ProductInfoModel) {}
        })
        card.setCrossSellingData(ProductInfoModel(ProductInfoModel.Product(skuName = "Vitamin C"))); idle()
        val b = bound<ViewProductCardBinding>(card)
        assertEquals("Vitamin C", b.tvCrossSellingMedSkuName.text.toString())
        b.cardCrossSellingMedParent.performClick(); assertEquals(listOf("Vitamin C"), taps)
    }

    /**
     * Checks that the substitute card shows the original and substitute names and that Replace
     * reports the substitute's code.
     */
    @Test
    fun substituteCardShowsBothMedicinesAndReplaceTapCallsBack() { // substitute sheets
        val card = shown(FullWidthProductCardV2(ctx()))
        val cb = object : FullWidthProductCardCallback {
            override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) { taps += "replace $productCode" }
            override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}
            override fun substituteCheck(productCode: String) {}
        }
        // The callback travels inside the original product's productCallback, not through a setter
        // on the card. SUBS_ADDED is the state under test.
        card.setCrossSellingData(ProductInfoModel(ProductInfoModel.Product(productCode = "P1", skuName = "Dolo 650", productCallback = cb),
            ProductInfoModel.Product(productCode = "S1", skuName = "Paracip 650"), FullWidthProductCardConstants.SUBS_ADDED)); idle()
        val b = bound<FullWidthProductCardV2Binding>(card)
        assertEquals("Dolo 650", b.tvOrgSkuName.text.toString()); assertEquals("Paracip 650", b.tvSubsSkuName.text.toString())
        // Replace reports "S1", the substitute's code, not "P1", the original's.
        b.btnReplace.performClick(); assertEquals(listOf("replace S1"), taps)
    }

    /**
     * Checks that choosing the rectangle shape shows the heading in the rectangle layout and hides
     * the square layout.
     */
    @Test
    fun bentoBoxShowsHeadingOfItsShape() { // chronic disease info page's bento grid (rectangle rows)
        val box = shown(BentoBox(ctx(), attrs()))
        box.setHeading("Know your sugar"); box.setSubHeading("5 min read")
        // The box type is set after heading and subheading, so switching shape must keep text that
        // was already set.
        box.setBoxType(BentoBox.BoxType.RECTANGLE)
        assertEquals("Know your sugar", text(box, R.id.rectangle_Heading))
        assertEquals(View.GONE, box.findViewById<View>(R.id.layout_square).visibility)
    }

    /**
     * Checks that the composition card lists two salts at first, offers the rest on a toggle, and
     * shows them all after the tap.
     */
    @Test
    fun compositionCardShowsTwoSaltsThenAllOnToggle() { // original/substitute sheet (V2) composition
        val card = shown(CompositionCardV2(ctx()))
        card.setCompositionData(CompositionCardModel("Composition", null, "Dolo 650", null, null, null,
            compositions = listOf(Compositions("Paracetamol", "650mg"), Compositions("Caffeine", "30mg"), Compositions("Phenylephrine", "5mg"))))
        val b = bound<CompositionCardV2Binding>(card)
        // Worked case: 3 compositions with 2 shown give "View 1 more".
        assertEquals(2, b.listViewItems.adapter!!.itemCount); assertEquals("View 1 more", b.btnToggle1.text.toString())
        b.btnToggle1.performClick()
        // After the toggle all 3 are listed and the button changes to "Show less".
        assertEquals(3, b.listViewItems.adapter!!.itemCount); assertEquals("Show less", b.btnToggle1.text.toString())
    }

    /**
     * Checks that top deals shows its title and the first deal's name, and that tapping the
     * product card opens that deal at position 0.
     */
    @Test
    fun topDealsShowsFirstDealAndTapOpensIt() { // old OTC category page's top deals
        val deals = shown(TopDeals(ctx(), attrs()))
        deals.setTopDealTitle("Top deals")
        val list = arrayListOf(ProductInfoModel(ProductInfoModel.Product(skuName = "Vitamin C")), ProductInfoModel(ProductInfoModel.Product(skuName = "Zinc")))
        deals.setData(list, object : TopDealCallback {
            override fun onViewProduct(product: ProductInfoModel, position: Int) { taps += "open ${product.product.skuName} $position" }
            override fun onProductSelected(product: ProductInfoModel, position: Int) {}
            override fun onProductSwipe(product: ProductInfoModel, position: Int) {}
        }, 0); idle()
        val b = bound<TopDealsBinding>(deals)
        assertEquals("Top deals", b.tvHeader.text.toString()); assertEquals("Vitamin C", b.tvProductName.text.toString())
        b.clOtcCard.performClick(); assertEquals(listOf("open Vitamin C 0"), taps)
    }

    /**
     * Checks that only the most recently tapped deal keeps the blue highlight.
     */
    @Test
    fun topDealsHighlightsOnlyTheLastTappedDeal() { // OTC page's top deals, five or fewer
        val deals = shown(TopDeals(ctx(), attrs()))
        val list = listOf("Vitamin C", "Zinc", "Iron").map { ProductInfoModel(ProductInfoModel.Product(skuName = it)) }
        deals.setData(ArrayList(list), object : TopDealCallback {
            // Selection is sent straight back into the card's onItemClick, the same path a screen
            // would take to move the highlight.
            override fun onProductSelected(product: ProductInfoModel, position: Int) = deals.onItemClick(position)
            override fun onProductSwipe(product: ProductInfoModel, position: Int) {}
            override fun onViewProduct(product: ProductInfoModel, position: Int) {}
        }, 0); idle()
        val rv = bound<TopDealsBinding>(deals).rvCarousel
        // Child 0 is tapped, then child 1, with the looper idled after each, so the highlight has
        // moved before it is checked.
        tap(deals.rootView, rv.getChildAt(0)); idle(); tap(deals.rootView, rv.getChildAt(1)); idle()
        // ConstantState is compared instead of the Drawable itself, because getDrawable returns a
        // new Drawable object each time.
        val blue = ctx().getDrawable(R.drawable.circular_bordered_blue)!!.constantState
        // A null background counts as not highlighted. After the taps only index 1 matches blue.
        assertEquals(listOf(false, true, false), (0..2).map { rv.getChildAt(it).findViewById<View>(R.id.ivBackground).background?.constantState == blue })
    }

    /**
     * Checks that the similar card heads with the suggested product and its maker, and that
     * tapping the top area opens the suggestion.
     */
    @Test
    fun similarCardShowsTheSuggestionAndTapOpensIt() { // similar and switch-back sheets
        val card = shown(SimilarFullWidthProductCard(ctx()))
        val cb = object : FullWidthProductCardCallback {
            override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}
            override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}
            override fun substituteCheck(productCode: String) {}
            override fun productClick(productCode: String) { taps += "open $productCode" }
        }
        card.setSimilarProductData(ProductInfoModel(ProductInfoModel.Product(productCode = "P1", skuName = "Dolo 650", productCallback = cb),
            ProductInfoModel.Product(productCode = "S1", skuName = "Paracip 650", manufacturerName = "Cipla"))); idle()
        val b = bound<SimilarFullWidthProductCardBinding>(card)
        assertEquals("Paracip 650", b.tvHeader.text.toString()); assertEquals("Cipla", b.tvSubHeader.text.toString())
        // The tap goes through the original product's callback but reports the suggestion's code,
        // "S1".
        b.clTopLayout.performClick(); assertEquals(listOf("open S1"), taps)
    }

    /**
     * Checks that the original/substitute card shows both products and routes taps on the maker
     * and on the substitute.
     */
    @Test
    fun orgSubsCardShowsBothMedicinesAndRoutesTaps() { // org/subs substitute sheet
        val card = shown(ProductCardV2(ctx()))
        // The manufacturer tap handler is a lambda carried by the original product's model.
        val org = ProductInfoModel(ProductInfoModel.Product(skuName = "Dolo 650", manufacturerName = "Micro Labs", onManufacturerClick = { taps += "maker" }))
        // The substitute click handler is registered on the card before the data is set.
        card.subsProductClick { taps += "subs" }
        card.setCrossSellingData(ProductInfoModelV2(org, ProductInfoModel(ProductInfoModel.Product(skuName = "Pacimol 650", manufacturerName = "Ipca")))); idle()
        assertEquals("Dolo 650", text(card, R.id.tvOgProductName)); assertEquals("Ipca", text(card, R.id.tvSubManufacturer))
        card.findViewById<View>(R.id.llOgManufacturer).performClick(); card.findViewById<View>(R.id.clOGProductCard2).performClick()
        // The maker row reports "maker" and the substitute card reports "subs", in tap order.
        assertEquals(listOf("maker", "subs"), taps)
    }

    /**
     * Checks that the applied-coupon card shows the coupon title and routes the right-hand icon
     * and the rewards row to separate callbacks.
     */
    @Test
    fun appliedCouponCardShowsTitleAndRoutesRemoveAndRewardTaps() { // order summary's coupon card
        val card = shown(CouponCtaCards(ctx(), attrs()))
        card.setCallback(object : CouponCallback {
            override fun viewClickCallback(viewType: CouponCtaConstant) { taps += viewType.name }
            override fun tmRewardCheckboxClickCallback() { taps += "rewards" }
        })
        // The rewards row is shown with its checkbox unchecked, and the coupon is in the applied
        // state.
        card.setUpData(ApplyCouponModel("SAVE50 applied", null, showTmRewardsView = true, isTmRewardsCheckboxChecked = false, tmRewardTitle = "Use rewards"),
            CouponModel(CouponConstant.COUPON_APPLIED, null, "SAVE50", true, null, null, emptyList(), null, null, null, false, false, 0L)); idle()
        assertEquals("SAVE50 applied", text(card, R.id.applyCouponTitle1))
        card.findViewById<View>(R.id.applyCoupontRightIcon).performClick(); card.findViewById<View>(R.id.clTmRewards).performClick()
        // In the applied state the right icon reports CTA_REMOVE by the constant's name, and the
        // rewards row reports through its own callback.
        assertEquals(listOf("CTA_REMOVE", "rewards"), taps)
    }
}
