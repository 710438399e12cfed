// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession;

public enum FriendlyObstructionPurpose { VIDEO_CONTROLS,CLOSE_AD,NOT_VISIBLE,OTHER }
