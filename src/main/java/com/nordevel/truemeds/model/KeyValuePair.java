package com.nordevel.truemeds.model;

/**
 * One named property of an analytics event; EventManager hands these to Firebase, Singular and
 * UserExperior.
 */
public class KeyValuePair {
    public final String key;
    public final String strVal;

    public KeyValuePair(String key, String strVal) {
        this.key = key;
        this.strVal = strVal;
    }

    public String getKey() {
        return key;
    }

    public String getStrVal() {
        return strVal;
    }
}
