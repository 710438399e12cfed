package com.nordevel.truemeds.presentation.activity

/**
 * Base of the payment selection screen (PSP); it shares everything with BaseActivity.
 */
open class BasePSPActivity : BaseActivity()
