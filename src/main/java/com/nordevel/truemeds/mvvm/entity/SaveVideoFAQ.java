package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Marks that the order-status video was already shown for an order. An id of 0 lets Room assign
 * one.
 */
@Entity(tableName = "save_video_faq")
public class SaveVideoFAQ {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "orderId")
    public long orderId;

    @ColumnInfo(name = "patientId")
    public String patientId;

    public SaveVideoFAQ(long id,
            long orderId,
            String patientId) {
        this.id = id;
        this.orderId = orderId;
        this.patientId = patientId;
    }
}
