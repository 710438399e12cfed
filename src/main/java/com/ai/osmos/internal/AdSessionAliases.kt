package com.ai.osmos.internal

/** An OMID session paired with the ad's uclid (see AdSessionTracker). */
typealias AdSession2 = AdSessionTracker
typealias OmidSession = AdSessionTracker

/** Vendor key, verification URL and parameters of one OMID verification script. */
typealias VerificationScriptData = OmidConfig
