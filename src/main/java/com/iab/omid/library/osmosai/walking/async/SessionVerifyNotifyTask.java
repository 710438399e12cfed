/*
 * Task that publishes its JSON state only when c_2.h does not match it against the stored state.
 * In that case it stores the new state and returns its string. On completion it hands that string
 * and the timestamp through d().b to each session whose c() value is in sessionIds.
 */
package com.iab.omid.library.osmosai.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionVerifyNotifyTask extends SessionStateTask {

    public SessionVerifyNotifyTask(JsonCallback jsonCallback, HashSet<String> sessionIds, JSONObject jsonData, long timestamp) {
        super(jsonCallback, sessionIds, jsonData, timestamp);
    }

    @Override
    public String doInBackground(Object... objects) {

        // Skip publishing when the state has not changed since the last one
        if (com.iab.omid.library.osmosai.utils.c_2.h(jsonData, jsonCallback.getJson())) {
            return null;
        }

        // Stored before returning, so the next task of this kind checks against this state.
        jsonCallback.setJson(jsonData);
        return jsonData.toString();

    }

    @Override
    public void onPostExecute(String s) {
        // Skipped runs return null, so no session is notified, but the listener still hears of
        // completion.
        if (!TextUtils.isEmpty(s))
            notifySessions(s);

        super.onPostExecute(s);
    }

    private void notifySessions(String s) {
        com.iab.omid.library.osmosai.internal.c_2 usc = com.iab.omid.library.osmosai.internal.c_2.c();
        if (usc != null) {

            for (com.iab.omid.library.osmosai.adsession.a_2 session : usc.b()) {
                if (sessionIds.contains(session.c())) {
                    session.d().b(s, timestamp);
                }
            }
        }
    }
}
