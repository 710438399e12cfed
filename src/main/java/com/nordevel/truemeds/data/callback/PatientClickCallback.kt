package com.nordevel.truemeds.data.callback

/**
 * Click handler of the patient card on the delivery details page. The code in the build only
 * hands it to the page's binding.
 */
interface PatientClickCallback
