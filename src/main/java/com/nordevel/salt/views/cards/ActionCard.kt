/*
 * ActionCard is a ConstraintLayout card that reads its content from styled XML attributes and
 * shows one of several stub layouts chosen by an integer card type. It fills in the title,
 * description, button and image, and forwards clicks to an ActionCardCallback. Construction runs
 * getProvidedAttributes, then setUpView, then setViewListeners. The public setters change one
 * stored value and run setUpView again, which reuses the stub already inflated instead of
 * inflating a new one. Click lambdas read tmClickCallback only when a click happens, so
 * setCallback can be called at any time after construction.
 */
package com.nordevel.salt.views.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil.bind
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ActionCardReferralcodeBinding
import com.nordevel.salt.databinding.ActionCardStackedBinding
import com.nordevel.salt.databinding.ActionCardWalletBinding
import com.nordevel.salt.databinding.ActionCardWithImageBinding
import com.nordevel.salt.databinding.ActionCardWithNoImageBinding
import com.nordevel.salt.databinding.ActionCardsBinding
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.TextView
import com.nordevel.salt.views.buttons.Button

/**
 * Lets data-binding expressions in layout XML set these four attributes by calling the named
 * methods on this view, so a bound value updates the card after inflation.
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = String::class,
            attribute = "app:setDescription",
            method = "setDescription"
        ),
        BindingMethod(
            type = String::class,
            attribute = "app:title",
            method = "title"
        ),
        BindingMethod(
            type = String::class,
            attribute = "app:descriptionFormatString",
            method = "setDescriptionFormatString"
        ),
        BindingMethod(
            type = String::class,
            attribute = "app:hideUploadSection",
            method = "hideUploadSection"
        )
    ]
)
/**
 * Its only constructor needs an AttributeSet, so every instance gets its card type and content
 * from styled attributes.
 */
class ActionCard : ConstraintLayout {

    /**
     * Property initializers run before the secondary constructor body, so this root binding
     * already exists, attached to this view, when getProvidedAttributes inflates a stub.
     */
    private val binding = ActionCardsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Loads the built-in default images for card types 0 and 1, with the same 10000 ms Glide
     * timeout used for URLs.
     */
    private fun setActionCardImage(imgDrawble: Drawable, imgView: AppCompatImageView) {
        Glide.with(imgView.context).load(imgDrawble).timeout(10000).into(imgView)
    }

    /**
     * Loads a remote image into the given view asynchronously; Glide gives up if the load takes
     * longer than 10000 ms.
     */
    fun setActionCardImage(imgUrl: String, imgView: AppCompatImageView) {
        Glide.with(imgView.context).load(imgUrl).timeout(10000).into(imgView)
    }

    /**
     * Like the other stub bindings, this stays null unless the card type selects its layout, so
     * the safe calls on it do nothing for other types.
     */
    private var mActionCardWithWalletBinding: ActionCardWalletBinding? = null
    /**
     * Null until setCallback is called; before then, clicks are ignored.
     */
    private var tmClickCallback: ActionCardCallback? = null

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        getProvidedAttributes(attrs)
    }

    /**
     * Selects the layout in setUpView: 0 and 1 show an image, 2 to 5 show no image, 6 is wallet, 8
     * is stacked, and any other value, 7 included, is referral. Defaults to 0 when the attribute
     * is missing.
     */
    private var cardTypeValue = 0
    private var titleValue: String? = ""
    private var descriptionValue: String? = ""
    private var descriptionValueToFormat: String? = ""
    private var buttonTextValue: String? = ""
    private var cardImage: String? = ""
    private var buttonDrawableLeft: Drawable? = null
    private var buttonDrawbleRight: Drawable? = null
    private var cardImageDrawable: Drawable? = null

    // with card image
    private var mActionCardWithImgBinding: ActionCardWithImageBinding? = null
    private var mActionCardReferralcodeBinding: ActionCardReferralcodeBinding? = null

    //with no image
    private var mActionCardWithNoImgBinding: ActionCardWithNoImageBinding? = null
    /**
     * Read only by the stacked layout (type 8), where it hides the add-prescription section and
     * its divider.
     */
    private var hideUploadSectionFromCallToUpload = false
    private var mActionCardStackedBinding: ActionCardStackedBinding? = null

    /**
     * Copies every attribute into fields before building, because setUpView and later setter calls
     * read the fields, not the TypedArray.
     */
    private fun getProvidedAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ActionCard)
        cardTypeValue = a.getInt(R.styleable.ActionCard_actionCardType, 0)
        titleValue = a.getString(R.styleable.ActionCard_actionCardTitle) ?: ""
        descriptionValue = a.getString(R.styleable.ActionCard_actionCardDescription) ?: ""
        descriptionValueToFormat = a.getString(R.styleable.ActionCard_actionCardDescriptionToFormat) ?: ""
        buttonTextValue = a.getString(R.styleable.ActionCard_actionCardButtonText)?: ""
        buttonDrawbleRight = a.getDrawable(R.styleable.ActionCard_actionCardButtonRight)
        buttonDrawableLeft = a.getDrawable(R.styleable.ActionCard_actionCardButtonLeft)
        // Unlike the text attributes, this has no empty-string fallback, so it is null when
        // absent; every use checks it with isNullOrEmpty.
        cardImage = a.getString(R.styleable.ActionCard_actionCardImage)
        cardImageDrawable = a.getDrawable(R.styleable.ActionCard_actionCardImageDrawable)
        hideUploadSectionFromCallToUpload =
            a.getBoolean(R.styleable.ActionCard_hideUploadSectionFromCallToUpload, false)
        // setUpView must come first, because setViewListeners attaches listeners only to bindings
        // that stub inflation has already created.
        setUpView()
        setViewListeners()
        // Recycling after setUpView is fine, since the build reads only the copied fields.
        a.recycle()
    }

    /**
     * Shows descriptionText and highlights the first occurrence of setABoldDescriptionText in
     * bold, using the primary content color. For example, with "Save 20% today" and "20%", indexOf
     * gives 5, so both spans cover 5 to 8.
     */
    private fun setDescriptionText(
        descriptionText: String?,
        setABoldDescriptionText: String?,
        tvName: TextView
    ) {
        // A null or empty highlight string, or one not found in the text, falls through to plain
        // text.
        if (!setABoldDescriptionText.isNullOrEmpty()) {
            if (descriptionText != null && descriptionText.contains(setABoldDescriptionText)) {
                val boldText = SpannableString(descriptionText)
                val boldStart = descriptionText.indexOf(setABoldDescriptionText)
                boldText.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldStart + setABoldDescriptionText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                boldText.setSpan(ForegroundColorSpan(ContextCompat.getColor(tvName.context,
                    R.color.tm_semantic_color_content_main_primary)), boldStart,
                    boldStart + setABoldDescriptionText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The SPANNABLE buffer type keeps the spans attached to the text the TextView
                // holds.
                tvName.setText(boldText, android.widget.TextView.BufferType.SPANNABLE)
            } else{
                tvName.text = descriptionText
            }
        } else {
            tvName.text = descriptionText
        }
    }

    @SuppressLint("NewApi")
    private fun setUpView() {
        // This runs on every setter call, so each branch must be idempotent: it inflates its stub
        // at most once and then just updates the views.
        when (cardTypeValue) {
            0, 1 -> {
                    // with image layout
                if (!binding.stubWithImage.isInflated) {
                    val stub = binding.stubWithImage.viewStub?.inflate()
                    // DataBindingUtil.bind wraps the inflated stub root so its child views can be
                    // reached by id.
                    mActionCardWithImgBinding = if (stub != null) bind(stub) else null
                }
                // Title, description and button each collapse with GONE when their text is null or
                // empty, so an unused part takes no space.
                mActionCardWithImgBinding?.tmActionCardTitle?.visibility =
                    if (titleValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithImgBinding?.tmActionCardTitle?.text = titleValue
                mActionCardWithImgBinding?.tmActionCardDescrp?.visibility =
                    if (descriptionValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                setDescriptionText(descriptionValue, descriptionValueToFormat, mActionCardWithImgBinding?.tmActionCardDescrp!!)
                // button
                mActionCardWithImgBinding?.tmActionCardButton?.visibility =
                    if (buttonTextValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithImgBinding?.tmActionCardButton?.setTitle(buttonTextValue)
                buttonDrawableLeft?.let { mActionCardWithImgBinding?.tmActionCardButton?.setButtonDrawableLeft(it) }
                buttonDrawbleRight?.let { mActionCardWithImgBinding?.tmActionCardButton?.setButtonDrawableRight(it) }
                //image
                if (!cardImage.isNullOrEmpty()) mActionCardWithImgBinding?.tmActionCardImage?.let {
                    setActionCardImage(
                        cardImage ?: "", it
                    )
                }
                else {
                    // The run block executes only when the let yields null, that is, when no
                    // drawable attribute was given or the image view is missing.
                    cardImageDrawable?.let { drawable->
                        mActionCardWithImgBinding?.tmActionCardImage?.let {
                            it.setImageDrawable(
                                drawable
                            )
                        } }?: kotlin.run {
                            // Type 0 falls back to the prescription image, and type 1 falls back
                            // to the call-and-order image.
                            if (cardTypeValue == 0)
                           mActionCardWithImgBinding ?.tmActionCardImage?.let { img->
                                setActionCardImage(ContextCompat.getDrawable(context, R.drawable.ic_action_card_prescription)!!,
                                    img)
                            }
                            if (cardTypeValue == 1)
                                mActionCardWithImgBinding ?.tmActionCardImage?.let { img->
                                    setActionCardImage(ContextCompat.getDrawable(context, R.drawable.ic_action_card_call_and_order)!!,
                                        img)
                                }
                            }
                }
            }
            // Types 2 to 5 share one layout; they differ only in the type value passed to
            // viewClickCallback.
            2, 3, 4, 5 -> {
                // with no image layout
                if (!binding.stubWithNoImage.isInflated) {
                    val stub = binding.stubWithNoImage.viewStub?.inflate()
                    mActionCardWithNoImgBinding = if (stub != null) bind(stub) else null
                }
                // The container is made visible explicitly on every pass; the other branches rely
                // on their layouts' own defaults.
                mActionCardWithNoImgBinding?.tmActionCardNoImgView?.visibility = View.VISIBLE
                mActionCardWithNoImgBinding?.tmActionCardNoImgTitle?.visibility =
                    if (titleValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithNoImgBinding?.tmActionCardNoImgTitle?.text = titleValue
                mActionCardWithNoImgBinding?.tmActionCardNoImgDescrp?.visibility =
                    if (descriptionValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                setDescriptionText(descriptionValue, descriptionValueToFormat, mActionCardWithNoImgBinding?.tmActionCardNoImgDescrp!!)
                // button
                mActionCardWithNoImgBinding?.tmActionCardNoImgButton?.visibility =
                    if (buttonTextValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithNoImgBinding?.tmActionCardNoImgButton?.setTitle(buttonTextValue)
                buttonDrawableLeft?.let { mActionCardWithNoImgBinding?.tmActionCardNoImgButton?.setButtonDrawableLeft(it) }
                buttonDrawbleRight?.let { mActionCardWithNoImgBinding?.tmActionCardNoImgButton?.setButtonDrawableRight(it) }
            }
            // The wallet layout sets the description as plain text, so descriptionValueToFormat
            // has no effect here.
            6 -> {
                if (!binding.stubWithWallet.isInflated) {
                    val stub = binding.stubWithWallet.viewStub?.inflate()
                    mActionCardWithWalletBinding = if (stub != null) bind(stub) else null
                }
                mActionCardWithWalletBinding?.tmWalletTitle?.visibility =
                    if (titleValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithWalletBinding?.tmWalletTitle?.text = titleValue
                mActionCardWithWalletBinding?.tmWalletDesrp?.visibility =
                    if (descriptionValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithWalletBinding?.tmWalletDesrp?.text = descriptionValue
                mActionCardWithWalletBinding?.tmWalletButton?.visibility =
                    if (buttonTextValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardWithWalletBinding?.tmWalletButton?.setTitle(buttonTextValue)
                // The image collapses only when neither a URL nor a drawable was supplied.
                mActionCardWithWalletBinding?.tmWalletImage?.visibility =
                    if (cardImage.isNullOrEmpty() && cardImageDrawable == null) View.GONE else View.VISIBLE
                if (!cardImage.isNullOrEmpty()) mActionCardWithWalletBinding?.tmWalletImage?.let {
                    setActionCardImage(
                        cardImage ?: "", it
                    )
                }
                // Button icons are applied only when present, so a missing attribute leaves the
                // layout's own icons unchanged.
                buttonDrawableLeft?.let { mActionCardWithWalletBinding?.tmWalletButton?.setButtonDrawableLeft(it) }
                buttonDrawbleRight?.let { mActionCardWithWalletBinding?.tmWalletButton?.setButtonDrawableRight(it) }
                cardImageDrawable?.let { mActionCardWithWalletBinding?.tmWalletImage?.setImageDrawable(it) }
            }
            // Type 8 wires its own listeners here instead of in setViewListeners. They report
            // fixed codes, 1 for call and 0 for upload, rather than the card type, and each rerun
            // replaces the previous listeners.
            8 -> {
                if (!binding.stubWithStacked.isInflated) {
                    val stub = binding.stubWithStacked.viewStub?.inflate()
                    mActionCardStackedBinding = if (stub != null) bind(stub) else null
                }
                mActionCardStackedBinding?.clCall?.setOnSingleClickListener {
                    tmClickCallback?.viewClickCallback(1)
                }
                mActionCardStackedBinding?.clUpload?.setOnSingleClickListener {
                    tmClickCallback?.viewClickCallback(0)
                }
                // Both the section and its divider are toggled together, so no stray divider
                // remains when the upload section is hidden.
                if (hideUploadSectionFromCallToUpload) {
                    mActionCardStackedBinding?.clAddPrescription?.visibility = View.GONE
                    mActionCardStackedBinding?.vwSectionDivider?.visibility = View.GONE
                } else {
                    mActionCardStackedBinding?.clAddPrescription?.visibility = View.VISIBLE
                    mActionCardStackedBinding?.vwSectionDivider?.visibility = View.VISIBLE
                }
                // Only the description is used in this layout; the title, button text and images
                // are ignored.
                setDescriptionText(descriptionValue, descriptionValueToFormat, mActionCardStackedBinding?.tvTextCallToOrder!!)
            }
            else -> {
                // for stub referral code
                if (!binding.stubWithReferral.isInflated) {
                    // Reached for type 7 and for any value not listed above, so an unknown type
                    // still shows the referral layout.
                    val stub = binding.stubWithReferral.viewStub?.inflate()
                    mActionCardReferralcodeBinding = if (stub != null) bind(stub) else null
                }
                mActionCardReferralcodeBinding?.tmReferralTitle?.visibility =
                    if (titleValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardReferralcodeBinding?.tmReferralTitle?.text = titleValue
                mActionCardReferralcodeBinding?.tmRefferalDesrp?.visibility =
                    if (descriptionValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardReferralcodeBinding?.tmRefferalDesrp?.text = descriptionValue
                mActionCardReferralcodeBinding?.tmRefferalButton?.visibility =
                    if (buttonTextValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                mActionCardReferralcodeBinding?.tmRefferalButton?.setTitle(buttonTextValue)
            }
        }

    }

    /**
     * Called once, from getProvidedAttributes. Because the card type does not change afterwards,
     * the listeners attached here stay valid on the same inflated views. Only the binding for this
     * card's type is non-null, so only its views get listeners.
     */
    private fun setViewListeners() {
        mActionCardWithImgBinding?.tmActionCardButton?.setOnSingleClickListener {
            // for with image button click
            tmClickCallback?.viewClickCallback(cardTypeValue)
        }
        mActionCardWithImgBinding?.tmActionCardView?.setOnSingleClickListener {
            // for with image Card click
            tmClickCallback?.viewClickCallback(cardTypeValue)
        }
        mActionCardWithNoImgBinding?.tmActionCardNoImgButton?.setOnSingleClickListener {
            // for with no image button click
            tmClickCallback?.viewClickCallback(cardTypeValue)
        }
        mActionCardWithWalletBinding?.tmWalletButton?.setOnSingleClickListener {
            // for wallet button click
            tmClickCallback?.viewClickCallback(cardTypeValue)
        }
        mActionCardReferralcodeBinding?.tmRefferalButton?.setOnSingleClickListener {
            // for referral button click
            tmClickCallback?.viewClickCallback(cardTypeValue)
        }
        // The copy image reports through viewCopyClick instead of viewClickCallback, so the
        // callback can tell a copy apart from a button press.
        mActionCardReferralcodeBinding?.tmRefferalImage?.setOnSingleClickListener {
            //copy button click
            tmClickCallback?.viewCopyClick(cardTypeValue)
        }
    }
    /**
     * Rebuilds the view, but it changes something visible only for type 8; with no argument, the
     * upload section is shown again.
     */
    @MainThread
    fun hideUploadSection(isHideUpload: Boolean = false) {
        hideUploadSectionFromCallToUpload = isHideUpload
        setUpView()
    }

    /**
     * Needs no rebuild, because every click lambda reads this field at click time.
     */
    fun setCallback(tmClickCallback: ActionCardCallback) {
        this.tmClickCallback = tmClickCallback
    }
    /**
     * Stores the new text and rebuilds, so the visibility of the description view follows whether
     * the text is null or empty.
     */
    @MainThread
    fun setDescription(description: String?) {
        descriptionValue = description
        setUpView()
    }
    /**
     * Changes which substring setDescriptionText highlights in the image, no-image and stacked
     * layouts.
     */
    @MainThread
    fun setDescriptionFormatString(description: String?) {
        descriptionValueToFormat = description
        setUpView()
    }
    /**
     * Despite its parameter name, this sets the title; a rebuild hides the title view when the
     * text is empty.
     */
    @MainThread
    fun title(description: String) {
        titleValue = description;
        setUpView()
    }
}
