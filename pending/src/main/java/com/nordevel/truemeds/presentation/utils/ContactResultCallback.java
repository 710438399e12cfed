/*
 * Routes an activity result to ContactUtil, reading it as a permission grant flag for index 0 and
 * as an ActivityResult for any other index.
 */
package com.nordevel.truemeds.presentation.utils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ContactResultCallback implements ActivityResultCallback {
   public final int index;
   public final ContactUtil util;

   public ContactResultCallback(ContactUtil util, int index) {
      this.index = index;
      this.util = util;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (index) {
         case 0:
            // The cast and unboxing expect a non-null Boolean: another type throws
            // ClassCastException and null throws NullPointerException.
            boolean granted = (Boolean) result;
            ContactUtil.onPermissionResult(util, granted);
            break;
         default:
            ContactUtil.onContactResult(util, (ActivityResult) result);
      }
   }
}
