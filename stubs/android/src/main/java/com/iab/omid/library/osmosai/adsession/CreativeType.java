// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession;

public enum CreativeType { DEFINED_BY_JAVASCRIPT,HTML_DISPLAY,NATIVE_DISPLAY,VIDEO,AUDIO }
