package com.nordevel.truemeds.interfaces;

/**
 * Callback asking the implementer to load the next fragment.
 */
public interface UpdateFragment {
    public void loadNextFragment();
}
