package com.nordevel.truemeds.presentation.bottomsheet

import androidx.fragment.app.DialogFragment

/**
 * Common base of the app's pop-up dialogs (permission, rating submitted); each subclass builds its
 * own view in onCreateView and dismisses itself through [getDialog].
 */
open class BaseDialogFragment : DialogFragment()
