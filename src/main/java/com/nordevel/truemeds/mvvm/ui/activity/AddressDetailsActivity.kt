package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.viewmodel.BaseActivity

/**
 * The add/edit address form that the delivery details and manage address screens open. Only the
 * screen itself is present in the tree.
 */
class AddressDetailsActivity : BaseActivity()
