/*
 * Task that turns its JSON state into a string in the background. On completion it hands that
 * string and its timestamp through d().a to each session from c_2.c().b() whose c() value is in
 * sessionIds. It neither reads nor replaces the stored state.
 */
package com.iab.omid.library.osmosai.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionNotifyTask extends SessionStateTask {

    public SessionNotifyTask(JsonCallback jsonCallback, HashSet<String> sessionIds, JSONObject jsonData, long timestamp) {
        super(jsonCallback, sessionIds, jsonData, timestamp);
    }

    @Override
    public String doInBackground(Object... objects) {
        return jsonData.toString();
    }

    @Override
    public void onPostExecute(String s) {
        notifySessions(s);

        // Called last, so the queue advances only after the sessions have been handed the string.
        super.onPostExecute(s);
    }

    private void notifySessions(String s) {
        com.iab.omid.library.osmosai.internal.c_2 registry = com.iab.omid.library.osmosai.internal.c_2.c();
        if (registry != null) {

            for (com.iab.omid.library.osmosai.adsession.a_2 session : registry.b()) {
                if (sessionIds.contains(session.c())) {
                    session.d().a(s, timestamp);
                }
            }
        }
    }
}
