package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Marks that a refill reminder was set for an order's patient. An id of 0 lets Room assign one.
 */
@Entity(tableName = "pill_reminder")
public class PillReminder {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "orderId")
    public long orderId;

    @ColumnInfo(name = "patientId")
    public String patientId;

    public PillReminder(long id,
            long orderId,
            String patientId) {
        this.id = id;
        this.orderId = orderId;
        this.patientId = patientId;
    }
}
