// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession.media;

public enum PlayerState { MINIMIZED,COLLAPSED,NORMAL,EXPANDED,FULLSCREEN }
