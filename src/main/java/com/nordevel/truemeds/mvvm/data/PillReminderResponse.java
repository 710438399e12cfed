/*
 * Gson response wrapper that reads the JSON key "array" into a list of PillReminder; if the key is
 * absent, the list stays null.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.model.homepage.PillReminder;

import java.util.ArrayList;

@Keep
public class PillReminderResponse {
    @SerializedName("array")
    public ArrayList<PillReminder> array;

    public ArrayList<PillReminder> getArray() {
        return array;
    }
}
