/*
 * Holds the properties of one item_searched event as a mutable bag that callers fill through
 * setters before it is sent. Gson reads the private fields directly, not the accessors, and writes
 * each under its SerializedName key. The accessors only store and return values, with no checks,
 * so any field may be left unset; the boxed ones then stay null.
 */
package com.nordevel.truemeds.data.model.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * Properties of the item_searched event the G3 search suggestion screen and its rows send when the user leaves a search
 * (exit action: back, cross, suggestion term, see results...). Absent from the first commit; written from its callers,
 * in Java as they use both its properties and its setters (setExitAction).
 */
public class MxItemSearched {
    /**
     * The SerializedName string is the event's property key: renaming a Java field or its
     * accessors leaves the key alone, while editing the string changes what the event reports.
     */
    @SerializedName("term_searched") private String termSearched;
    @SerializedName("term_searched_char_count") private Integer termSearchedCharCount;
    @SerializedName("qc") private String qc;
    @SerializedName("rt") private String rt;
    @SerializedName("exit_action") private String exitAction;
    @SerializedName("clicked_suggestion_type") private String clickedSuggestionType;
    @SerializedName("clicked_suggestion_position") private Integer clickedSuggestionPosition;
    @SerializedName("past_search_term_clicked") private String pastSearchTermClicked;
    @SerializedName("clicked_past_search_type") private String clickedPastSearchType;
    @SerializedName("time_taken") private Long timeTaken;
    /**
     * A primitive boolean, unlike the boxed fields, has no unset state: it holds false until
     * setPreviouslyViewed(true) is called, so it is serialized as false rather than left null.
     */
    @SerializedName("is_previously_viewed") private boolean previouslyViewed;
    @SerializedName("result_found_count") private Integer resultFoundCount;
    @SerializedName("suggestion_term_clicked") private String suggestionTermClicked;
    public String getTermSearched() { return termSearched; }
    public void setTermSearched(String v) { termSearched = v; }
    public Integer getTermSearchedCharCount() { return termSearchedCharCount; }
    public void setTermSearchedCharCount(Integer v) { termSearchedCharCount = v; }
    public String getQc() { return qc; }
    public void setQc(String v) { qc = v; }
    public String getRt() { return rt; }
    public void setRt(String v) { rt = v; }
    public String getExitAction() { return exitAction; }
    public void setExitAction(String v) { exitAction = v; }
    public String getClickedSuggestionType() { return clickedSuggestionType; }
    public void setClickedSuggestionType(String v) { clickedSuggestionType = v; }
    public Integer getClickedSuggestionPosition() { return clickedSuggestionPosition; }
    public void setClickedSuggestionPosition(Integer v) { clickedSuggestionPosition = v; }
    public String getPastSearchTermClicked() { return pastSearchTermClicked; }
    public void setPastSearchTermClicked(String v) { pastSearchTermClicked = v; }
    public String getClickedPastSearchType() { return clickedPastSearchType; }
    public void setClickedPastSearchType(String v) { clickedPastSearchType = v; }
    public Long getTimeTaken() { return timeTaken; }
    public void setTimeTaken(Long v) { timeTaken = v; }
    /**
     * Following the Java boolean getter convention, Kotlin callers see this pair as one property
     * named isPreviouslyViewed.
     */
    public boolean isPreviouslyViewed() { return previouslyViewed; }
    public void setPreviouslyViewed(boolean v) { previouslyViewed = v; }
    public Integer getResultFoundCount() { return resultFoundCount; }
    public void setResultFoundCount(Integer v) { resultFoundCount = v; }
    public String getSuggestionTermClicked() { return suggestionTermClicked; }
    public void setSuggestionTermClicked(String v) { suggestionTermClicked = v; }
}
