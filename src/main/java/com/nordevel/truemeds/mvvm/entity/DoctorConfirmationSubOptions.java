package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the subsOptReasons list from mobileMaster: a reason a customer can give on the
 * doctor-call confirmation, with the server's reason id.
 */
@Entity(tableName = "doctor_confirmation_sub_options")
public class DoctorConfirmationSubOptions {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "value")
    public String value;

    @ColumnInfo(name = "reasonId")
    public long reasonId;

    public DoctorConfirmationSubOptions(Long id,
            String name,
            String value,
            long reasonId) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.reasonId = reasonId;
    }
}
