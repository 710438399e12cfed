/*
 * A search field view that inflates its own layout, reads a corner radius and a hint from XML
 * attributes, and forwards start-icon, clear-icon and field taps to a SearchBarCallback. While the
 * field is empty, a coroutine cycles hint strings through a TextSwitcher every three seconds.
 * Entering text, setSearchText with text, or detaching from the window stops that loop; emptying
 * the field, tapping clear or reattaching restarts it. The clear icon, placeholder and switcher
 * follow whether the field holds text, updated both by the wrapped TextWatcher and directly by
 * setSearchText.
 */
package com.nordevel.salt.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.databinding.SearchBarBinding
import com.nordevel.salt.utils.setOnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BindingMethods(
    BindingMethod(
        type = Boolean::class,
        attribute = "app:setSearchDisabled",
        method = "setSearchDisabled",
    ),
    BindingMethod(
        type = String::class,
        attribute = "app:setSearchText",
        method = "setSearchText",
    )
)
class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned through setCallBack before the user taps the start icon, the clear icon or
     * a non-focusable field, since each of those listeners reads it.
     */
    private lateinit var callBack: SearchBarCallback
    private val binding: SearchBarBinding =
        SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Index in hintStrings of the next hint to show; startSearchTextAnimation wraps it with modulo
     * and nothing here resets it.
     */
    private var currentHintIndex = 0
    private var isBackIcon = false
    /**
     * Non-null only between startSearchTextAnimation and stopSearchTextAnimation, and
     * onAttachedToWindow reads null as meaning no loop is running.
     */
    private var searchBoxTextAnimationJob: Job? = null
    /**
     * Grows with each switchText call and is never cleared here.
     */
    private val hintStrings = mutableListOf<String>()

    private val blockCharacterSet = "\\"
    /**
     * The whole inserted text is checked for being contained in blockCharacterSet, so typing a
     * lone backslash inserts nothing, while pasted text with a backslash among other characters
     * passes; returning null keeps the input unchanged.
     */
    private val filter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && blockCharacterSet.contains("" + source)) "" else null
    }

    /**
     * The filter is installed before any text is set, and the click listeners read callBack only
     * when tapped, so construction works before setCallBack.
     */
    init {
        binding.etSearch.filters = arrayOf(filter)
        getProvidedAttributes(attrs, defStyleAttr)
        attachFocusChangeListener()
        clearSearchText()
        onSearchClick()
        setSwitcherData()
    }

    private fun attachFocusChangeListener() {
        // Focus changes need no handling; the listener is a no-op
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
    }

    /**
     * Each call adds another listener and none is removed, so calling setWatcher twice runs this
     * logic and both callers' watchers on every change.
     */
    private fun attachTextWatcher(textWatcher: TextWatcher) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textWatcher.beforeTextChanged(s, start, count, after)

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatcher.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    binding.ivClear.visibility = View.GONE
                    // Each empty-text event cancels the previous animation job and launches a new
                    // one.
                    startSearchTextAnimation()
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                    stopSearchTextAnimation()
                }
                // The caller's afterTextChanged runs after the clear icon and hint loop are
                // updated but before the placeholder and switcher are shown or hidden.
                textWatcher.afterTextChanged(s)
                if (s.toString().isNotEmpty()) {
                    binding.textSwitcher.visibility = View.GONE
                    binding.tvSearchPlaceholder.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.GONE
                    binding.textSwitcher.visibility = View.VISIBLE
                    binding.tvSearchPlaceholder.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun clearSearchText() {
        // Restarts the hint loop and hides the icon here; the field's text itself is not cleared,
        // that is left to onClearClick.
        binding.ivClear.setOnSingleClickListener {
            startSearchTextAnimation()
            binding.ivClear.visibility = View.GONE
            callBack.onClearClick()
        }
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SearchBar,
            defStyleAttr,
            0
        )
        val cornerRadius = typedArray.getDimension(
            R.styleable.SearchBar_searchBarCornerRadius,
            resources.getDimension(R.dimen.d16)
        )

        binding.searchCard.radius = cornerRadius

        val bgDrawable = binding.root.findViewById<ConstraintLayout>(R.id.bgSearchBar).background

        // mutate() gives this view its own drawable state, so the new radius does not change other
        // views sharing the same background resource.
        if (bgDrawable is GradientDrawable) {
            bgDrawable.mutate() // create separate constant state
            bgDrawable.cornerRadius = cornerRadius
        }
        binding.setCompatPadding(true)
        binding.ivStartIcon.setOnSingleClickListener {
            callBack.onIconClick()
        }
        // Supplying a hint attribute also switches to the search start icon, which hides the clear
        // icon.
        typedArray.getString(R.styleable.SearchBar_searchHint)?.let {
            setPlaceHolderText(it)
            setStartIconAsSearch(true)
        }
        // The typed array is recycled only after every attribute has been read from it.
        typedArray.recycle()
    }

    private fun onSearchClick() {
        binding.etSearch.setOnSingleClickListener {
            // Taps are reported only after setSearchEnable(false) made the field non-focusable,
            // letting the bar act as a button; an enabled field just takes focus.
            if (!binding.etSearch.isFocusable) {
                callBack.onViewClick()
            }
        }
    }

    private fun setSwitcherData() {
        // The factory supplies each child the switcher rotates between, all styled alike with 16sp
        // semi-bold text in the tertiary content colour.
        binding.textSwitcher.setFactory {
            TextView(context).apply {
                textSize = 16F
                typeface = ResourcesCompat.getFont(context, R.font.plus_jakarta_sans_semi_bold)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_semantic_color_content_main_tertiary
                    )
                )
            }
        }
    }

    /**
     * Flattens the card by removing the compatibility padding and the shadow.
     */
    fun removeCardPadding() {
        binding.setCompatPadding(false)
        binding.searchCard.cardElevation = 0f
    }

    fun setCallBack(
        callBack: SearchBarCallback
    ) {
        this.callBack = callBack
    }

    fun setPlaceHolderText(
        placeHolder: String
    ) {
        binding.tvSearchPlaceholder.text = placeHolder
    }

    /**
     * Disabling keeps the field clickable so onSearchClick still reports taps; enabling restores
     * focusability, including in touch mode.
     */
    @MainThread
    fun setSearchEnable(
        enable: Boolean
    ) {
        if (enable) {
            binding.etSearch.isFocusable = true
            binding.etSearch.isFocusableInTouchMode = true
        } else {
            binding.etSearch.isFocusable = false
            binding.etSearch.isClickable = true
            binding.etSearch.isLongClickable = false
        }
    }

    @MainThread
    fun setSearchText(
        text: String
    ) {
        // setText passes through the InputFilter, so the field can end up shorter than text: for a
        // lone backslash the field stays empty and setSelection(1) would be out of range, which
        // the catch absorbs.
        binding.etSearch.setText(text)
        try {
            binding.etSearch.setSelection(text.length)
        } catch (_: Exception) {
        }
        // The icon and hint loop are updated directly, so the state is right even when no watcher
        // was attached through setWatcher.
        if (text.isNotEmpty()) {
            stopSearchTextAnimation()
            binding.ivClear.visibility = View.VISIBLE
        } else {
            startSearchTextAnimation()
            binding.ivClear.visibility = View.GONE
        }
    }

    fun setStartIconAsSearch(
        showSearchIcon: Boolean
    ) {
        // The search icon also hides the clear icon, while the back arrow leaves it as it was.
        if (showSearchIcon) {
            isBackIcon = false
            binding.ivStartIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_search_alt)
            )
            binding.ivClear.visibility = View.GONE
        } else {
            isBackIcon = true
            binding.ivStartIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_left)
            )
        }
    }

    /** The text typed in the bar (the search suggestion screen hands it to the cart). */
    fun getSearchText(): String = binding.etSearch.text.toString()

    fun setWatcher(
        textWatcher: TextWatcher
    ) {
        attachTextWatcher(textWatcher)
    }

    /**
     * Cancelling first keeps at most one loop per bar. Each pass shows
     * hintStrings[currentHintIndex], advances the index modulo the list size (with three hints,
     * index 2 goes to 0), then waits 3000 ms. An empty list throws on indexing, the catch swallows
     * it and the loop keeps waiting. The loop ends when the job is cancelled, because delay then
     * throws, or when the field is nulled.
     */
    fun startSearchTextAnimation() {
        stopSearchTextAnimation()
        searchBoxTextAnimationJob = CoroutineScope(Dispatchers.IO).launch {
            while (searchBoxTextAnimationJob?.isCancelled == false) {
                try {
                    binding.setTextSwitcherText(hintStrings[currentHintIndex])
                    currentHintIndex =
                        (currentHintIndex + 1) % hintStrings.size
                } catch (e: Exception) {
                    e.message
                }
                delay(3000L)
            }
        }
    }

    fun stopSearchTextAnimation() {
        // Nulling the field lets onAttachedToWindow treat the loop as stopped.
        if (this.searchBoxTextAnimationJob != null) searchBoxTextAnimationJob!!.cancel()
        this.searchBoxTextAnimationJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the hint loop that detaching stopped; a loop already running is kept.
        if (searchBoxTextAnimationJob == null && hintStrings.size > 1 && getSearchText().isEmpty())
            startSearchTextAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stopping before super ends the loop when the view leaves the window; onAttachedToWindow
        // restarts it.
        stopSearchTextAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Appends to the existing hints rather than replacing them, while the size check looks only at
     * the new array. More than one new hint starts the rotating loop, and exactly one is shown at
     * once with the switcher's transitions removed. An empty array throws on hintStrings[0].
     */
    fun switchText(hintStrings: Array<String>) {
        this.hintStrings.addAll(hintStrings)
        if (hintStrings.size > 1) {
            startSearchTextAnimation()
        } else {
            binding.textSwitcher.inAnimation = null
            binding.textSwitcher.outAnimation = null
            binding.setTextSwitcherText(hintStrings[0])
        }
    }

}
