package com.nordevel.truemeds.data.model.bottomnav

/**
 * One entry of the account tab's menu. The code in the build only passes it to the account
 * fragment's binding and reads nothing from it yet.
 */
class AccountTabModel
