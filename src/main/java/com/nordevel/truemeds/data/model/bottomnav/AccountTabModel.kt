package com.nordevel.truemeds.data.model.bottomnav

/**
 * One entry of the G3 account tab's menu: its title, icon and the screen it opens (the G2 menu's keys, as
 * HomeViewModel.createNavMenuList names them).
 */
class AccountTabModel(val title: Int, val icon: Int, val screen: String)
