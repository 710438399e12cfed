package com.nordevel.salt.views.dialog

import androidx.fragment.app.DialogFragment

/**
 * Common base of the salt pop-up dialogs; each subclass builds its own view in onCreateView.
 */
open class SaltBaseDialogFragment : DialogFragment()
