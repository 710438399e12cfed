package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.viewmodel.BaseActivity

/**
 * The wallet's transaction history screen that TmWalletKtActivity opens. Only the screen itself is
 * present in the tree.
 */
class TmTransactionKtActivity : BaseActivity()
