package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One name from the server's "PATIENT NAME" list, which a patient's first name may not be, with
 * the time (ms) the list was fetched.
 */
@Entity(tableName = "patient_name")
public class PatientNameEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "date")
    public long date;

    public PatientNameEntity(Long id,
            String name,
            long date) {
        this.id = id;
        this.name = name;
        this.date = date;
    }
}
