/*
 * Turns a language toggle view into a Function1 callback for View clicks, choosing by the id fixed
 * at construction: 0 forwards to onLeftLabelClick and any other value to onRightLabelClick, each
 * with the toggle view and the clicked View.
 */
package com.nordevel.salt.views.toggle.language;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LanguageToggleViewCallback implements Function1 {
    public final int id;
    public final LanguageToggleView toggleView;

    public LanguageToggleViewCallback(LanguageToggleView languageToggleView, int i) {
        this.id = i;
        this.toggleView = languageToggleView;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.id) {
            case 0:
                return LanguageToggleView.onLeftLabelClick(this.toggleView, it);
            default:
                return LanguageToggleView.onRightLabelClick(this.toggleView, it);
        }
    }
}
