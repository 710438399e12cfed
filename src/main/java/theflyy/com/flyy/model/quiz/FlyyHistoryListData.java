/*
 * Wraps the played-tournament history response, a success flag and a list of TournamentData
 * entries, both filled by Gson from JSON keys. The nested class is static so Gson can create it
 * without an outer instance.
 */
package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's played quiz tournaments.
 */
public class FlyyHistoryListData {

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Null, not empty, when the response has no tournaments key, so callers that iterate it must
     * check first.
     */
    @SerializedName("tournaments")
    @Expose
    private List<TournamentData> tournaments;

    public boolean getSuccess() {
        return success;
    }

    public List<TournamentData> getTournaments() {
        return tournaments;
    }

    /**
     * One played tournament; live ones carry a message instead of results.
     */
    public static class TournamentData {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("message")
        @Expose
        private String message;

        /**
         * Bound to the JSON key is_live although the Java name is live; the annotation, not the
         * field name, decides the mapping.
         */
        @SerializedName("is_live")
        @Expose
        private boolean live;

        /**
         * The three timestamps are kept as raw strings.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        @SerializedName("start_time")
        @Expose
        private String startTime;

        @SerializedName("end_time")
        @Expose
        private String endTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public boolean isLive() {
            return live;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
