/*
 * Holds an event name and its ticket count as Gson maps them; the class offers no getters.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An event that earns raffle tickets.
 */
public class FlyyRaffleEvents {

    @SerializedName("event_name")
    @Expose
    private String eventName;

    @SerializedName("tickets")
    @Expose
    private int tickets;
}
