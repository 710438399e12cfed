package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the searchTypeMaster list from mobileMaster: a search type's name and value.
 */
@Entity(tableName = "search_category")
public class SearchCategory {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "value")
    public String value;

    public SearchCategory(Long id,
            String name,
            String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
