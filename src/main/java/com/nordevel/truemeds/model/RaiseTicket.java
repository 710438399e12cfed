/*
 * Holds one medicine line of an issue being raised: the medicine id and name, quantity and price
 * as strings, the issue reasons with their ids, and several flags. Every field is public, so the
 * accessors sit alongside direct field use, and they hand back or store the same list references,
 * not copies. Besides per-instance state, two static counters are shared by every instance. A
 * timestamp, a Runnable and a flag array hold extra per-item state that has no accessors.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class RaiseTicket {

    public int issueId;
    public boolean flag;
    public boolean commentFlag;
    public String medId;
    public String medName;
    /**
     * Quantity and price are kept as strings, so any parsing into numbers is left to callers.
     */
    public String orderProductQty;
    public String orderProducPrice;
    public ArrayList<String> issueReasons;
    public ArrayList<String> issueReasonsIds;

    public int getIssueId() {
        return issueId;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMedName() {
        return medName;
    }

    public ArrayList<String> getIssueReasons() {
        return issueReasons;
    }

    public ArrayList<String> getIssueReasonsIds() {
        return issueReasonsIds;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMedName(String medName) {
        this.medName = medName;
    }

    public void setIssueReasons(ArrayList<String> issueReasons) {
        this.issueReasons = issueReasons;
    }


    public void setIssueReasonsIds(ArrayList<String> issueReasonsIds) {
        this.issueReasonsIds = issueReasonsIds;
    }

    public String getOrderProductQty() {
        return orderProductQty;
    }

    public void setOrderProductQty(String orderProductQty) {
        this.orderProductQty = orderProductQty;
    }

    public String getOrderProducPrice() {
        return orderProducPrice;
    }

    public void setOrderProducPrice(String orderProducPrice) {
        this.orderProducPrice = orderProducPrice;
    }


    public String getMedId() {
        return medId;
    }

    public void setMedId(String medId) {
        this.medId = medId;
    }

    public boolean isCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(boolean commentFlag) {
        this.commentFlag = commentFlag;
    }

    /**
     * Static, so one value is shared by all tickets; it starts at 0 and nothing here resets it.
     */
    public static int count;
    /**
     * Also static and shared across every instance, unlike the per-item commentFlag.
     */
    public static int commentCount=0;
    public long last_edit_text = 0;
    /**
     * Null until some caller assigns it.
     */
    public Runnable input_finish_checker;
    /**
     * Null until assigned; nothing here ties its length to issueReasons.
     */
    public   boolean[] issueReasonsFlags;
    /**
     * Starts true, while the other booleans default to false.
     */
    public boolean isEnable=true;

    public boolean getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean b) {
        isEnable=b;
    }

}
