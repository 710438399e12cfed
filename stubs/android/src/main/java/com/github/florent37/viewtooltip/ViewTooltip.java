// Stand-in for the ViewTooltip library (com.github.florent37.viewtooltip); it does no real work beyond what the app needs to run.
package com.github.florent37.viewtooltip;

import android.view.View;

/**
 * Takes the app's tooltip settings and shows nothing.
 */
public class ViewTooltip {

    public enum ALIGN {
        CENTER
    }

    public enum Position {
        TOP
    }

    private ViewTooltip() {
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip();
    }

    public ViewTooltip autoHide(boolean autoHide, long durationMillis) {
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        return this;
    }

    public ViewTooltip corner(int corner) {
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        return this;
    }

    public ViewTooltip distanceWithView(int distance) {
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        return this;
    }

    public ViewTooltip position(Position position) {
        return this;
    }

    public ViewTooltip text(String text) {
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        return this;
    }

    public ViewTooltip color(int color) {
        return this;
    }

    public void show() {
    }
}
