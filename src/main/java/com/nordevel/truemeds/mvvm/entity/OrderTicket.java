package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An issue the customer picked for one medicine of an order while raising a ticket; description
 * starts as the issue's text and is replaced by the customer's comment. Pass a null id on insert.
 */
@Entity(tableName = "order_ticket")
public class OrderTicket {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "issueId")
    public int issueId;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "orderProductName")
    public String orderProductName;

    @ColumnInfo(name = "medicineId")
    public String medicineId;

    @ColumnInfo(name = "orderProductQty")
    public int orderProductQty;

    @ColumnInfo(name = "orderProductPrice")
    public double orderProductPrice;

    public OrderTicket(Long id,
            int issueId,
            String description,
            String orderProductName,
            String medicineId,
            int orderProductQty,
            double orderProductPrice) {
        this.id = id;
        this.issueId = issueId;
        this.description = description;
        this.orderProductName = orderProductName;
        this.medicineId = medicineId;
        this.orderProductQty = orderProductQty;
        this.orderProductPrice = orderProductPrice;
    }
}
