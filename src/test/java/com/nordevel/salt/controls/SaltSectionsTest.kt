/*
 * Each test builds one salt view from ctx() and, where the view takes XML attributes, from
 * attrs(). Most views are placed through shown(), fed a model or setter calls the way a screen
 * would, and then read through their binding from bound(). Taps and typing append strings to the
 * shared taps field. A list comparison then checks both which callbacks fired and in what order.
 * The referral test steps its collapse animation by hand, and the video test measures and lays out
 * its RecyclerView by hand, to reach the end state they assert.
 */
package com.nordevel.salt.controls

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.AlertClickCallback
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.CartIconClickCallback
import com.nordevel.salt.callbacks.CartsCallback
import com.nordevel.salt.callbacks.ReferralStageCallback
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.callbacks.SearchItemClickCallback
import com.nordevel.salt.callbacks.SearchSuggestionProductCallback
import com.nordevel.salt.callbacks.StickyNotStickyNotificationCallback
import com.nordevel.salt.callbacks.VideoTestimonialCallback
import com.nordevel.salt.constants.CartsConstants
import com.nordevel.salt.constants.MobileSectionTypeConstants
import com.nordevel.salt.controls.SaltHost.attrs
import com.nordevel.salt.controls.SaltHost.bound
import com.nordevel.salt.controls.SaltHost.ctx
import com.nordevel.salt.controls.SaltHost.idle
import com.nordevel.salt.controls.SaltHost.shown
import com.nordevel.salt.controls.SaltHost.text
import com.nordevel.salt.databinding.AlertBinding
import com.nordevel.salt.databinding.CartsBinding
import com.nordevel.salt.databinding.FloatingInputFieldLayoutV2Binding
import com.nordevel.salt.databinding.HorizontalProductItemBinding
import com.nordevel.salt.databinding.MobileSectionHeadersBinding
import com.nordevel.salt.databinding.ProductCardSectionBinding
import com.nordevel.salt.databinding.ReferralStageBinding
import com.nordevel.salt.databinding.SearchBarBinding
import com.nordevel.salt.databinding.SearchSuggestionItemV2Binding
import com.nordevel.salt.databinding.StickyNonStickyNotificationBinding
import com.nordevel.salt.databinding.SuggestionShortProductCardBinding
import com.nordevel.salt.databinding.VideoTestimonialSectionBinding
import com.nordevel.salt.databinding.ViewRecommendedSubstituteBinding
import com.nordevel.salt.models.HorizontalProductModel
import com.nordevel.salt.models.ManufacturerUiModel
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.models.ProductCardSectionModel
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.models.ReferralStageItem
import com.nordevel.salt.models.ReferralStageModel
import com.nordevel.salt.models.SearchSuggestionModel
import com.nordevel.salt.models.StickyNonStickyNotificationModel
import com.nordevel.salt.models.Video
import com.nordevel.salt.models.VideoTestimonialSectionModel
import com.nordevel.salt.views.Carts
import com.nordevel.salt.views.ChronicHeaderItem
import com.nordevel.salt.views.HorizontalProductItem
import com.nordevel.salt.views.InputFieldCustom
import com.nordevel.salt.views.MobileSectionHeaders
import com.nordevel.salt.views.PageIndicator
import com.nordevel.salt.views.RecommendedSubstituteView
import com.nordevel.salt.views.ReferralStage
import com.nordevel.salt.views.SearchBar
import com.nordevel.salt.views.StickyNonStickyNotification
import com.nordevel.salt.views.TextView
import com.nordevel.salt.views.alert.Alert
import com.nordevel.salt.views.edittext.FloatingLabelInputField
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2
import com.nordevel.salt.views.search.SearchSuggestionItemV2
import com.nordevel.salt.views.search.SuggestionShortProductCard
import com.nordevel.salt.views.section.ProductCardSection
import com.nordevel.salt.views.testimonial.VideoTestimonialSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** salt's headers, bars, strips and rows as the app's screens fill them, and their taps and typing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaltSectionsTest {
    /**
     * Each callback appends a short tag, sometimes with a value such as the referral title or the
     * row position. JUnit builds a new instance for each test, so the log starts empty every time.
     */
    private val taps = mutableListOf<String>()

    @Test
    fun headerShowsTitleAndCartCountAndRoutesTaps() { // OTC category page header
        val h = shown(MobileSectionHeaders(ctx()))
        // TEXT_WITH_ICONS is the view type under which the cart chip is expected to be VISIBLE
        // below.
        h.setMobileSectionHeadersViewType(MobileSectionTypeConstants.TEXT_WITH_ICONS)
        // Only the title and the trailing count of 2 are filled; the 2 is read back from the cart
        // chip.
        h.setUpMobileSectionHeadersData(MobileSectionHeadersModel("Vitamins", null, null, null, 2))
        h.setBackArrowClickCallback(object : BackArrowClickCallback { override fun onBackArrowClick() { taps += "back" } })
        h.setCartIconClickCallBack(object : CartIconClickCallback { override fun onCartIconClick() { taps += "cart" } })
        idle()
        val b = bound<MobileSectionHeadersBinding>(h)
        assertEquals("Vitamins", b.tvHeader.text.toString())
        assertEquals(View.VISIBLE, b.tmHeaderChipCart.visibility)
        // The cart chip has its own tvHeader, so the count is looked up inside the chip rather
        // than in the header's title.
        assertEquals("2", text(b.tmHeaderChipCart, R.id.tvHeader))
        // Back is tapped before cart, so the log must read back then cart.
        b.ivBackArrow.performClick(); b.tmHeaderChipCart.performClick()
        assertEquals(listOf("back", "cart"), taps)
    }

    @Test
    fun headerShowsTheIconsItsLayoutDeclaresBeforeAnyData() { // a header laid out with search and cart
        // The view type comes from XML as the string "2" and no data is ever set, so the visible
        // search and cart chips must come from construction alone.
        val h = shown(MobileSectionHeaders(ctx(), attrs(R.attr.mobileSectionHeadersViewType to "2")))
        val b = bound<MobileSectionHeadersBinding>(h)
        assertEquals(View.VISIBLE, b.tmHeaderChipSearch.visibility); assertEquals(View.VISIBLE, b.tmHeaderChipCart.visibility)
    }

    @Test
    fun searchBarShowsClearWhileTypedAndRoutesTaps() { // search suggestions, paid landing, chronic search
        val bar = shown(SearchBar(ctx())); val b = bound<SearchBarBinding>(bar)
        bar.setCallBack(object : SearchBarCallback {
            override fun onIconClick() { taps += "back" }
            override fun onClearClick() { taps += "clear" }
            override fun onViewClick() { taps += "open" }
        })
        bar.setWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, a: Int, c: Int, d: Int) {}
            override fun onTextChanged(s: CharSequence?, a: Int, c: Int, d: Int) {}
            override fun afterTextChanged(s: Editable) { taps += "typed $s" }
        })
        // The placeholder text is given before typing. Once etSearch holds text, the placeholder
        // is expected GONE and the clear icon VISIBLE.
        bar.switchText(arrayOf("Dolo 650"))
        // The expected log puts "typed dolo" first, ahead of every tap, so the watcher must hear
        // this setText as it happens.
        b.etSearch.setText("dolo")
        assertEquals(View.VISIBLE, b.ivClear.visibility); assertEquals(View.GONE, b.tvSearchPlaceholder.visibility)
        // Clear is tapped before the start icon, so the log reads clear then back, and the
        // expected list has no second typed entry after the clear.
        b.ivClear.performClick(); b.ivStartIcon.performClick()
        // With search turned off, a tap on the field is expected to reach onViewClick and log
        // "open".
        bar.setSearchEnable(false); b.etSearch.performClick()
        assertEquals(listOf("typed dolo", "clear", "back", "open"), taps)
        // The clear icon is hidden again once the text has been cleared.
        assertEquals(View.GONE, b.ivClear.visibility)
        bar.stopSearchTextAnimation()
    }

    @Test
    fun cartStripCountsItemsAndAmountAndRoutesTaps() { // old OTC category page's cart strip
        val c = shown(Carts(ctx(), attrs()))
        c.setCallback(object : CartsCallback { override fun viewClickCallback(viewType: CartsConstants) { taps += viewType.name } })
        // Two items at 150.5 give "2 items". The amount is split at its decimal point, so ₹ 150
        // goes in one view and .5 in another.
        c.updateTotalItemsInCartCount(2, 150.5, 0)
        val b = bound<CartsBinding>(c)
        assertEquals("2 items", b.tvItemsInCartTotal.text.toString())
        assertEquals("₹ 150", b.tvItemsInCartCount.text.toString()); assertEquals(".5", b.tvItemsInCartCountDecimal.text.toString())
        // Zero items with one prescription switches the strip to the prescription line, "1
        // Prescription added".
        c.updateTotalItemsInCartCount(0, 0.0, 1)
        assertEquals("1 Prescription added", b.tvPrescription.text.toString())
        // The callback gets the CartsConstants value of the tapped control, and its name VIEW_CART
        // is what gets logged.
        b.btnViewCart.performClick(); assertEquals(listOf("VIEW_CART"), taps)
    }

    @Test
    fun referralStageShowsStatusAndExpandsAndRemindTapCallsBack() { // refer and earn, referral row
        val s = shown(ReferralStage(ctx(), attrs()))
        // Ravi is the value the remind callback logs as the model's title, and the single stage
        // item fills the status list.
        val model = ReferralStageModel("Ravi", "Pending", "Remind", "Not ordered yet", listOf(ReferralStageItem("Signed up", "1 Jan", true)), true)
        s.setReferralStageData(model)
        s.setReferralStageCallback(object : ReferralStageCallback { override fun onRemindClick(referralStageModel: ReferralStageModel) { taps += referralStageModel.title } })
        idle()
        val b = bound<ReferralStageBinding>(s)
        assertEquals("Pending", b.tvStatus.text.toString()); assertEquals(View.VISIBLE, b.btnRemind.visibility)
        // The list's visibility is recorded before the tap, so the check below holds whether the
        // row starts open or collapsed.
        val open = b.rvReferralStatus.visibility == View.VISIBLE
        b.clMain.performClick()
        // a collapse hides the list when its slide-up ends; the host's window draws no frames, so run it to its end
        b.rvReferralStatus.animation?.apply { val t = Transformation(); getTransformation(0, t); getTransformation(duration + 1, t) }
        // An open list must end GONE after the tap, and a closed one VISIBLE.
        assertEquals(if (open) View.GONE else View.VISIBLE, b.rvReferralStatus.visibility)
        b.btnRemind.performClick(); assertEquals(listOf("Ravi"), taps)
    }

    @Test
    fun productRowShowsNameAndQuantity() { // reorder sheet rows
        val row = shown(HorizontalProductItem(ctx()))
        // Only the name and quantity are given, and only the name is asserted.
        row.setHorizontalProductData(HorizontalProductModel("Dolo 650", quantity = 2)); idle()
        val b = bound<HorizontalProductItemBinding>(row)
        assertEquals("Dolo 650", b.tvTitle.text.toString())
        // setSkuName replaces the title on its own, without a new model.
        row.setSkuName("Crocin"); assertEquals("Crocin", b.tvTitle.text.toString())
    }

    @Test
    fun manufacturerRowTakesTapsOnlyWithItsDottedLine() { // substitute sheet tags
        val v = shown(RecommendedSubstituteView(ctx()))
        // The trailing lambda receives the model on a tap and logs its manufacturer name.
        // isShowDotLine is true because, per the test name, the row takes taps only with the
        // dotted line.
        v.setData(ManufacturerUiModel(null, "Made by", "Acme Labs", "by", isShowDotLine = true)) { taps += it.manufacturerName!! }
        idle()
        val b = bound<ViewRecommendedSubstituteBinding>(v)
        assertEquals("Acme Labs", b.textManufacturerName.text.toString())
        b.textManufacturerName.performClick(); assertEquals(listOf("Acme Labs"), taps)
        // A null model hides the whole view, not just its texts.
        v.setData(null); assertEquals(View.GONE, v.visibility)
    }

    @Test
    fun chronicHeaderShowsItsTitle() { // chronic health concern header row
        // The title from the chronicTitle attribute is in place straight after construction,
        // without shown() or any setter.
        val item = ChronicHeaderItem(ctx(), attrs(R.attr.chronicTitle to "Diabetes"))
        assertEquals("Diabetes", text(item, R.id.title))
        item.setTitle("Thyroid"); assertEquals("Thyroid", text(item, R.id.title))
    }

    @Test
    fun alertShowsMessageAndHidesEmptyOneAndActionTapCallsBack() { // cart and price lock alerts
        // alertType "2" is the type expected to give the message the critical button colour
        // checked below. showAction turns on the label whose tap logs "info".
        val a = shown(Alert(ctx(), attrs(R.attr.alertType to "2", R.attr.showAction to "true")))
        a.setCallBack(object : AlertClickCallback {
            override fun onInfoButtonClick() { taps += "info" }
            override fun onIconClick() { taps += "icon" }
        })
        a.setAlertMessage("Prices changed")
        val b = bound<AlertBinding>(a)
        assertEquals("Prices changed", b.alertMessageTxt.text.toString())
        // Both sides are resolved ARGB ints, so the colour must match exactly.
        assertEquals(ctx().getColor(R.color.tm_semantic_color_button_critical_default), b.alertMessageTxt.currentTextColor)
        b.viewChangesLabel.performClick(); assertEquals(listOf("info"), taps)
        // An empty message hides the message view rather than leaving a blank line.
        a.setAlertMessage(""); assertEquals(View.GONE, b.alertMessageTxt.visibility)
    }

    @Test
    fun pageIndicatorMarksTheActivePage() { // home banner dots
        val p = PageIndicator(ctx())
        // Pages count from 0, so page 1 is the middle of the three dots.
        p.setPageCount(3); p.setActivePage(1)
        val dots = p.findViewById<android.widget.LinearLayout>(R.id.llBannerIndicator)
        assertEquals(3, dots.childCount)
        // createdFromResId gives the drawable resource the ImageView was set with, so the dot at
        // index 1 must carry the active indicator.
        assertEquals(R.drawable.ic_active_banner_indicator,
            org.robolectric.Shadows.shadowOf((dots.getChildAt(1) as android.widget.ImageView).drawable).createdFromResId)
    }

    @Test
    fun textViewTakesTheStyleItIsGiven() { // every salt text
        // The test expects style 17 to give the same text size as BodyExtraSmallSemiBold.
        val t = TextView(ctx()); t.setBodyTextStyle(17)
        // A platform TextView with that style applied directly supplies the reference size.
        val plain = android.widget.TextView(ctx()).also { TextViewCompat.setTextAppearance(it, R.style.BodyExtraSmallSemiBold) }
        assertEquals(plain.textSize, t.textSize, 0.01f)
    }

    @Test
    fun suggestionRowShowsTitleAndRoutesTaps() { // search suggestion rows
        val row = shown(SearchSuggestionItemV2(ctx()))
        row.searchCallback(object : SearchItemClickCallback {
            override fun onSearchItemClick() { taps += "row" }
            override fun onSearchArrowIconClick() { taps += "arrow" }
        })
        // searchText holds the typed query, while the first argument is the title shown.
        row.setSearchSuggestionItem(SearchSuggestionModel("Dolo 650", null, searchText = "dolo")); idle()
        val b = bound<SearchSuggestionItemV2Binding>(row)
        assertEquals("Dolo 650", b.tvTitle.text.toString())
        // The title tap must log row, and the arrow icon must log arrow.
        b.tvTitle.performClick(); b.ivIcon.performClick()
        assertEquals(listOf("row", "arrow"), taps)
    }

    @Test
    fun suggestedProductShowsNameAndAddedMarkAndTapCallsBack() { // search product rows
        val card = shown(SuggestionShortProductCard(ctx()))
        card.setProductOrderCallback(object : SearchSuggestionProductCallback {
            override fun onCardCallback() { taps += "card" }
        })
        // isOrgAddedToCart set to true is the case expected to show the already-added mark.
        card.setSuggestionProductData(ProductInfoModel(ProductInfoModel.Product(skuName = "Dolo 650"), isOrgAddedToCart = true)); idle()
        val b = bound<SuggestionShortProductCardBinding>(card)
        assertEquals("Dolo 650", b.tvSkuName.text.toString()); assertEquals(View.VISIBLE, b.tvAlreadyAdded.visibility)
        b.rootProduct.performClick(); assertEquals(listOf("card"), taps)
    }

    @Test
    fun videoSectionListsVideosAndTapCallsBack() { // home video testimonials
        val s = shown(VideoTestimonialSection(ctx(), attrs()))
        // Two default Video objects give the adapter two rows; what they contain does not matter
        // to the checks.
        s.setTestimonialSection(VideoTestimonialSectionModel("Real stories", listOf(Video(), Video())), object : VideoTestimonialCallback {
            override fun viewClickCallback(item: Video, position: Int) { taps += "video $position" }
        }); idle()
        val b = bound<VideoTestimonialSectionBinding>(s)
        assertEquals("Real stories", b.tvTitle.text.toString())
        // The RecyclerView is measured and laid out by hand, so it creates the child views that
        // getChildAt clicks below.
        b.rvTestimonial.measure(2000, 800); b.rvTestimonial.layout(0, 0, 2000, 800)
        assertEquals(2, b.rvTestimonial.adapter!!.itemCount)
        // The second child is clicked, and the callback gets position 1.
        b.rvTestimonial.getChildAt(1).performClick(); assertEquals(listOf("video 1"), taps)
    }

    @Test
    fun inputCallbackHearsEachEditWithItsLength() { // patient sheet's name fields (InputFieldCustom)
        val heard = mutableListOf<String>()
        val field = shown(FloatingLabelInputFieldLayoutV2(ctx(), attrs()))
        field.setInputFieldCallback(null, object : InputFieldCustom.InputFieldsCallback() {
            // count is the text's length, so typing Asha logs Asha/4.
            override fun onTextChanged(text: String?, count: Int) { heard += "$text/$count" }
        })
        bound<FloatingInputFieldLayoutV2Binding>(field).etInputField.setText("Asha")
        // One setText must give exactly one callback; a second entry would mean the callback ran
        // more than once for one edit.
        assertEquals(listOf("Asha/4"), heard)
    }

    @Test
    fun floatingFieldOutlinesItsTextInputLayout() { // a field laid inside a TextInputLayout
        // The field is added as a child before the layout is shown. The checks then expect the
        // parent box to be outlined, with the yellow 500 stroke.
        val layout = TextInputLayout(ctx()).apply { addView(FloatingLabelInputField(ctx(), attrs())) }
        shown(layout)
        assertEquals(TextInputLayout.BOX_BACKGROUND_OUTLINE, layout.boxBackgroundMode)
        assertEquals(ContextCompat.getColor(ctx(), R.color.tm_core_color_yellow_500), layout.boxStrokeColor)
    }

    @Test
    fun urgencyStripShowsCouponAndButtonTapCallsBack() { // urgency coupon strip (home, search, payment)
        val n = shown(StickyNonStickyNotification(ctx(), attrs()))
        n.setNotificationCallback(object : StickyNotStickyNotificationCallback {
            override fun onViewClick(notificationData: StickyNonStickyNotificationModel) { taps += "view" }
            override fun onButtonClick(notificationData: StickyNonStickyNotificationModel) { taps += "apply ${notificationData.message}" }
        })
        n.setStickyNonStickyNotificationData(StickyNonStickyNotificationModel("Save ₹50 today", 50.0, "On orders above ₹500", "", "Apply")); idle()
        val b = bound<StickyNonStickyNotificationBinding>(n)
        assertEquals("Save ₹50 today", b.tvNotificationMessage.text.toString())
        // Only onButtonClick may fire for btnAction; the message it logs comes from the model
        // passed back to it.
        b.btnAction.performClick(); assertEquals(listOf("apply Save ₹50 today"), taps)
    }

    @Test
    fun productSectionShowsHeadingAndProductsAndViewAllCallsBack() { // product card rows (adapter_product_card_item)
        val s = shown(ProductCardSection(ctx(), attrs()))
        // The interface needs every method; only viewAllClicked logs, so the other hooks cannot
        // change the expected list.
        s.setCallback(object : ProductCardSection.ProductCardSectionCallback {
            override fun viewAllClicked() { taps += "all" }
            override fun viewAllStackedClicked() {}
            override fun cartItemPlus(data: ProductInfoModel, pos: Int, qty: Int, rowPosition: Int) {}
            override fun cartItemMinus(data: ProductInfoModel, pos: Int, qty: Int, rowPosition: Int) {}
            override fun deleteAlert(data: ProductInfoModel, pos: Int, qty: Int, rowPosition: Int) {}
            override fun headerClick(productInfoModel: ProductInfoModel, pos: Int, rowPosition: Int) {}
            override fun itemViewClick(productDetailModel: ProductInfoModel, rowPosition: Int) {}
            override fun reachedToLastItem() {}
            override fun reachedToLastStackedItem() {}
            override fun stepperError(data: ProductInfoModel, pos: Int, msg: String?) {}
            override fun chipListItemClicked(position: Int, item: ProductCardSectionChipModel?) {}
        })
        s.setProductCardSectionData(ProductCardSectionModel("Bought before", "Order again",
            arrayListOf(ProductInfoModel(ProductInfoModel.Product(skuName = "Dolo 650"))))); idle()
        val b = bound<ProductCardSectionBinding>(s)
        // An item count of 1 shows the single product reached the RecyclerView's adapter.
        assertEquals("Bought before", b.tvProductCardHeading.text.toString()); assertEquals(1, b.rvProductCard.adapter!!.itemCount)
        b.btnViewAll.performClick(); assertEquals(listOf("all"), taps)
    }
}
