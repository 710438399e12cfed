/*
 * Forwards a dialog dismissal to one of two handlers picked by type. Type 0 calls
 * InterstitialPopupManager.onDismissed and any other value calls QRDialog.b; each receives the
 * stored owner cast to its class, plus the dismissed dialog.
 */
package com.ai.osmos.internal;

import android.content.DialogInterface;

import com.cashfree.pg.ui.hidden.checkout.dialog.QRDialog;

public final class DismissDispatchListener implements DialogInterface.OnDismissListener {
    public final Object owner;

    public DismissDispatchListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    /**
     * Declared after the constructor, but it is still final and assigned exactly once there.
     */
    public final int type;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                InterstitialPopupManager popupManager = (InterstitialPopupManager) this.owner;
                InterstitialPopupManager.onDismissed(popupManager, dialogInterface);
                return;
            default:
                QRDialog qRDialog = (QRDialog) this.owner;
                QRDialog.b(qRDialog, dialogInterface);
                return;
        }
    }
}
