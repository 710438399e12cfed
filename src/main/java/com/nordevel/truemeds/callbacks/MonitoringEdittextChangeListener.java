/*
 * Single no-argument hook, named for reacting to a paste click.
 */
package com.nordevel.truemeds.callbacks;

public interface MonitoringEdittextChangeListener {
    void pasteClicked();
}
