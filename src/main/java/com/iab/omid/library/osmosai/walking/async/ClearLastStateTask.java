/*
 * Task that sets the callback's stored JSON to null in the background and returns no result.
 */
package com.iab.omid.library.osmosai.walking.async;

public class ClearLastStateTask extends AdSessionTask {

    public ClearLastStateTask(JsonCallback jsonCallback) {
        super(jsonCallback);
    }

    @Override
    public String doInBackground(Object... objects) {
        jsonCallback.setJson(null);

        return null;
    }
}
