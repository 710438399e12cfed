package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

/**
 * One medicine of a support ticket: its name, the issue category and the customer's description.
 */
@Keep
public class TicketIssueMedModel {
    public String medName;
    public String issueCat;
    public String issueDesc;

    public String getMedName() {
        return medName;
    }

    public void setMedName(String medName) {
        this.medName = medName;
    }

    public String getIssueCat() {
        return issueCat;
    }

    public void setIssueCat(String issueCat) {
        this.issueCat = issueCat;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }
}
