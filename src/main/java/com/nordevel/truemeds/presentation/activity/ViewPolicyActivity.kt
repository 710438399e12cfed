/*
 * Shows a web page under a toolbar titled with the returns and cancellations policy string.
 * onCreate reads the page address from the launching intent and sets up the toolbar and back
 * handling. It then loads the page, so the address has to be set before loadWebView runs. A
 * progress view stays shown until the WebView reports that the page has finished loading. The
 * toolbar arrow ends the screen with finish.
 */
package com.nordevel.truemeds.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ActivityViewPolicyBinding
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.viewBinding

class ViewPolicyActivity : BaseActivity() {

    private var mContext: Context? = null
    private val binding by viewBinding(ActivityViewPolicyBinding::inflate)

    /**
     * Comes from the VIEW_POLICY_URL intent extra and stays null when that extra is absent.
     */
    private var url: String? = null

    private fun initViews() {

        val policyTitle = getString(R.string.returns_and_cancellations_policy)
        val mobileSectionHeadersModel = MobileSectionHeadersModel(policyTitle, null, null, null, 0)
        val backArrowClickCallback: BackArrowClickCallback = object : BackArrowClickCallback {
            override fun onBackArrowClick() {
                finish()
            }
        }
        // The callback disables itself and dispatches the press again, so the press falls through
        // to the default back handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            })
        binding.clToolbar.setUpMobileSectionHeadersData(mobileSectionHeadersModel)
        binding.clToolbar.setBackArrowClickCallback(backArrowClickCallback)
        // Stays visible until onPageFinished in loadWebView sets it to GONE.
        binding.clProgress.visibility = View.VISIBLE
    }

    private fun initWebView() {
        loadWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        binding.webView.apply {
            settings.apply {
                this.defaultTextEncodingName = "utf-8"
                domStorageEnabled = true
                javaScriptEnabled = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // Each load fetches from the network instead of the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                userAgentString = "Android"
            }

            isHorizontalScrollBarEnabled = false

            val screenWidth = resources.displayMetrics.widthPixels
            binding.webView.loadUrl(this@ViewPolicyActivity.url ?: "")
            binding.webView.setInitialScale(screenWidth)
            binding.webView.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    return true
                }
            })
            binding.webView.setWebChromeClient(WebChromeClient())

            binding.webView.setWebViewClient(object : WebViewClient() {
                // onPageFinished can fire for each page loaded; hiding a view that is already gone
                // has no further effect.
                override fun onPageFinished(view: WebView, url: String) {
                    binding.clProgress.visibility = View.GONE
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mContext = this
        val intent: Intent = intent
        if (intent.hasExtra(BundleConstants.VIEW_POLICY_URL)) {
            url = intent.getStringExtra(BundleConstants.VIEW_POLICY_URL)
        }

        initViews()
        // Must come after initViews, so the progress view is already visible when loading starts
        // and onPageFinished has something to hide.
        initWebView()
        updateStatusBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only after super.onDestroy has completed the activity's own teardown.
        CommonFunc.freeMemory()
    }
}
