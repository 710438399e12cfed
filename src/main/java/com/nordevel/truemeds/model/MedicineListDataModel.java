/*
 * Pairs a SearchMedicineSourceModel with a quantity, a sequence number and an expanded flag for
 * one row, all held in public mutable fields.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MedicineListDataModel implements Serializable {
    public int qty;
    /**
     * Java serialization of this model fails with NotSerializableException if a non-null _source
     * is not itself Serializable.
     */
    public SearchMedicineSourceModel _source;
    /**
     * No constructor sets sequence, so it stays 0 until setSequence is called.
     */
    public int sequence;
    public boolean isExpanded = false;

    /**
     * Leaves isExpanded at false; the three-argument form sets it explicitly.
     */
    public MedicineListDataModel(SearchMedicineSourceModel _source, int qty) {
        this._source = _source;
        this.qty = qty;
    }

    public MedicineListDataModel(SearchMedicineSourceModel _source, int qty, boolean isExpanded) {
        this._source = _source;
        this.qty = qty;
        this.isExpanded = isExpanded;
    }

    public int getQty() {
        return qty;
    }

    public int getSequence() {
        return sequence;
    }

    public SearchMedicineSourceModel get_source() {
        return _source;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void set_source(SearchMedicineSourceModel _source) {
        this._source = _source;
    }
}
