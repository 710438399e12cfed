package com.nordevel.truemeds.model.homemenu;

import androidx.annotation.Keep;

/**
 * One entry of the account menu: title, subtitle, icon (drawable resource) and the name of the
 * screen it opens. toString gives that name, which the account tab compares to pick the screen.
 */
@Keep
public class UserNavigationMenu {
    public final String title;
    public final String subtitle;
    public final int icon;
    public final String activityName;

    public UserNavigationMenu(String title, String subtitle, int icon, String activityName) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.activityName = activityName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public String toString() {
        return activityName;
    }
}
