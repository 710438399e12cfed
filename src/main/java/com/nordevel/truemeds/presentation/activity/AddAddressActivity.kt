package com.nordevel.truemeds.presentation.activity

/**
 * The Hilt add address screen. Its screen is absent from this source; the class stands only where the
 * program names it (utils/SmartlookHelper lists it among the screens never recorded). Nothing
 * starts it, so it is not registered in the manifest.
 */
class AddAddressActivity : BaseActivity()
