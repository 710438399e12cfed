/*
 * Declares an empty callback interface, usable only as a type.
 */
package com.nordevel.truemeds.mvvm.callback;

public interface OpenPillReminderDCallback{
}
