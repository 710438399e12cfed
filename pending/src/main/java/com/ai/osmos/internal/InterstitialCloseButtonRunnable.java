/*
 * Defers one of two InterstitialPopupManager close-button obstruction calls until run. Type 0
 * calls addCloseButtonObstruction and any other value calls registerCloseButtonObstruction; both
 * receive the same layout, manager and button captured at construction.
 */
package com.ai.osmos.internal;

import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class InterstitialCloseButtonRunnable implements Runnable {
    public final InterstitialPopupManager helper;
    public final ImageButton button;
    public final LinearLayout layout;
    public final int type;

    /**
     * Arguments arrive as layout, manager, button, type, which differs from the field order. All
     * four are stored as given, so a null view reaches the manager as null.
     */
    public InterstitialCloseButtonRunnable(LinearLayout linearLayout, InterstitialPopupManager popupManager, ImageButton imageButton, int i) {
        this.type = i;
        this.layout = linearLayout;
        this.helper = popupManager;
        this.button = imageButton;
    }

    @Override
    public final void run() {
        int i = this.type;
        ImageButton imageButton = this.button;
        LinearLayout linearLayout = this.layout;
        InterstitialPopupManager popupManager = this.helper;
        switch (i) {
            case 0:
                InterstitialPopupManager.addCloseButtonObstruction(linearLayout, popupManager, imageButton);
                return;
            default:
                InterstitialPopupManager.registerCloseButtonObstruction(linearLayout, popupManager, imageButton);
                return;
        }
    }
}
