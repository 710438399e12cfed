package com.nordevel.truemeds.interfaces;

/**
 * Callback given the title and list position of a clicked radio button.
 */
public interface RadioButtonClickListener {

    public void onClick(String title, int position);
}
