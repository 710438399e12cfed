/*
 * Base for one-shot background tasks that run on an executor the caller supplies. Once
 * onPostExecute runs on the main thread, each task reports completion to at most one listener, so
 * a queue can start the next task. Subclasses share a JsonCallback for reading and replacing a
 * stored JSON state.
 */
package com.iab.omid.library.osmosai.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class AdSessionTask extends AsyncTask<Object, Void, String> {

    private TaskListener listener;
    protected final JsonCallback jsonCallback;

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(String s) {
        TaskListener l = listener;
        if (l != null) {
            l.onTaskComplete(this);
        }
    }

    public void runOn(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor);
    }

    public AdSessionTask(JsonCallback jsonCallback) {
        this.jsonCallback = jsonCallback;
    }

    public interface JsonCallback {
        JSONObject getJson();

        void setJson(JSONObject jsonObject);
    }

    public interface TaskListener {
        void onTaskComplete(AdSessionTask task);
    }
}
