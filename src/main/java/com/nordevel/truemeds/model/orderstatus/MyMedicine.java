/*
 * Maps one entry of a medicines list from JSON through Gson, pairing a recommended and a
 * prescribed item with their composition strings and a final substitute id; getters just return
 * the fields.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.Prescribed;
import com.nordevel.truemeds.mvvm.data.Recommended;

import java.util.ArrayList;

@Keep
public class MyMedicine {

    @SerializedName("composition")
    public ArrayList<String> composition;

    /**
     * Typed as Object, so Gson fills it with whatever untyped shape the JSON holds, such as a map,
     * list, String or Double, and callers must check the type before casting.
     */
    @SerializedName("prevRecommended")
    public Object prevRecommended;

    @SerializedName("recommended")
    public Recommended recommended;

    @SerializedName("prescribed")
    public Prescribed prescribed;

    @SerializedName("finalSubsId")
    public int finalSubsId;

    @SerializedName("created_at")
    public Object created_at;

    public ArrayList<String> getComposition() {
        return composition;
    }

    public Object getPrevRecommended() {
        return prevRecommended;
    }

    public Recommended getRecommended() {
        return recommended;
    }

    public Prescribed getPrescribed() {
        return prescribed;
    }

    public int getFinalSubsId() {
        return finalSubsId;
    }

    public Object getCreated_at() {
        return created_at;
    }
}
