/*
 * Defers a label-and-close-button obstruction call on InterstitialPopupManager until run, passing
 * an AdContainerResult alongside the layout, manager and button. Type 0 calls
 * registerLabelAndCloseObstructions and any other value calls addLabelAndCloseObstructions. This
 * is the reverse of InterstitialCloseButtonRunnable, where type 0 is the add call.
 */
package com.ai.osmos.internal;

import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class InterstitialObstructionRunnable implements Runnable {
    public final InterstitialPopupManager helper;
    public final AdContainerResult callback;
    public final ImageButton button;
    public final LinearLayout layout;
    public final int type;

    /**
     * Arguments arrive as layout, manager, result, button, type and are stored without checks. Run
     * reads the fields each time, so a reused instance repeats the same call.
     */
    public InterstitialObstructionRunnable(LinearLayout linearLayout, InterstitialPopupManager popupManager, AdContainerResult containerResult, ImageButton imageButton, int i) {
        this.type = i;
        this.layout = linearLayout;
        this.helper = popupManager;
        this.callback = containerResult;
        this.button = imageButton;
    }

    @Override
    public final void run() {
        int i = this.type;
        AdContainerResult containerResult = this.callback;
        ImageButton imageButton = this.button;
        LinearLayout linearLayout = this.layout;
        InterstitialPopupManager popupManager = this.helper;
        switch (i) {
            case 0:
                InterstitialPopupManager.registerLabelAndCloseObstructions(linearLayout, popupManager, containerResult, imageButton);
                return;
            default:
                InterstitialPopupManager.addLabelAndCloseObstructions(linearLayout, popupManager, containerResult, imageButton);
                return;
        }
    }
}
