/*
 * Lets EditProfileActivity supply Kotlin Function1 callbacks. Kind 0 takes an Integer and calls E;
 * any other kind takes a View and calls L. Either way, invoke returns whatever the chosen method
 * returns.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EditProfileFunction implements Function1 {
    public final int kind;
    public final EditProfileActivity activity;

    public EditProfileFunction(EditProfileActivity editProfileActivity, int i) {
        this.kind = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EditProfileActivity.E(this.activity, (Integer) obj);
            default:
                return EditProfileActivity.L(this.activity, (View) obj);
        }
    }
}
