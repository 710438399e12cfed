package com.nordevel.truemeds.data.callback

/**
 * Click handler of the address card on the delivery details page. The code in the build only
 * hands it to the page's binding.
 */
interface AddressClickCallback
