/*
 * Routes seven click callbacks of a HelpBottomSheet through one class. The constructor stores the
 * sheet and a kind. invoke then sends the clicked View to one of seven static handlers, covering
 * close, call, chat, email, WhatsApp, FAQ and order help, and returns its result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.help;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link HelpBottomSheet},
 * chosen by {@link #kind}.
 */
public final class HelpClickHandler implements Function1 {
    public final int kind;
    public final HelpBottomSheet sheet;

    public HelpClickHandler(HelpBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 5 each map to one handler, and any other value falls through to the
        // order-help handler.
        switch (kind) {
      case 0:  
                return HelpBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return HelpBottomSheet.onCallClick(sheet, (android.view.View) value)
                ;
      case 2:  
                return HelpBottomSheet.onChatClick(sheet, (android.view.View) value)
                ;
      case 3:  
                return HelpBottomSheet.onEmailClick(sheet, (android.view.View) value)
                ;
      case 4:  
                return HelpBottomSheet.onWhatsAppClick(sheet, (android.view.View) value)
                ;
      case 5:  
                return HelpBottomSheet.onFaqClick(sheet, (android.view.View) value)
                ;
      default: 
                // A kind of 6 is handled here, but so are 7, 100 or -1. An instance built with a
                // mistyped kind therefore silently opens order help.
                return HelpBottomSheet.onOrderHelpClick(sheet, (android.view.View) value)
                ;
    }
  }
}
