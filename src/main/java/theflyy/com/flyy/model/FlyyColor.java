/*
 * Wraps a color string that is validated on construction, and converts a list of them into
 * FlyyUtility.confettiColorsList.
 */
package theflyy.com.flyy.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyLog;
import theflyy.com.flyy.helpers.FlyyUtility;

public class FlyyColor {

    String colorCode;

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; any string it rejects
     * is logged and rethrown as IllegalArgumentException.
     */
    public FlyyColor(String colorCodeString) throws IllegalArgumentException {

        try {
            Color.parseColor(colorCodeString);
            this.colorCode = colorCodeString;
        } catch (Exception e) {
            FlyyLog.e(Flyy.TAG, "Invalid Color String " + colorCodeString);
            throw new IllegalArgumentException("Invalid Color String " + colorCodeString);
        }

    }

    /**
     * Replaces the shared list on every call and is all-or-nothing: if any entry fails, or
     * colorList is null, the caught exception leaves the list empty.
     */
    public static void setColorList(List<FlyyColor> colorList) {

        FlyyUtility.confettiColorsList = new ArrayList<>();

        try {

            for (FlyyColor color : colorList){
                int colorValue = Color.parseColor(color.getColorCode());
                FlyyUtility.confettiColorsList.add(colorValue);
            }

        } catch (Exception e) {
            FlyyUtility.confettiColorsList.clear();
            FlyyLog.e(Flyy.TAG, "Invalid color list");
        }

    }

}
