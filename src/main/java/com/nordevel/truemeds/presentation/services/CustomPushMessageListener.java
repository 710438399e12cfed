/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.nordevel.truemeds.presentation.services;

public class CustomPushMessageListener {
}
