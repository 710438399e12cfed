package com.nordevel.truemeds.model.myorders;

import androidx.annotation.Keep;

/**
 * One order filter of the my-orders filter sheet (All Orders, Order Delivered, Order Active,
 * Order Cancelled): its id, the name shown and whether it is the chosen one.
 */
@Keep
public class Filters {
    public int id;
    public String name;
    public boolean selected;

    public Filters(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
