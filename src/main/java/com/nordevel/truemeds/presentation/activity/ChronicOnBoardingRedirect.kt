package com.nordevel.truemeds.presentation.activity

/**
 * Whether the home page still sends the user to the chronic onboarding (health concern) screen;
 * the screens that begin or replace that journey (health concern, OTC category, search suggestion)
 * clear it on entry.
 */
var mRedirectUserToChronicOnBoarding: Boolean = false
