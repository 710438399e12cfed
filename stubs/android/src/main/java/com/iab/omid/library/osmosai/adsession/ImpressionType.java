// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession;

public enum ImpressionType { DEFINED_BY_JAVASCRIPT,UNSPECIFIED,LOADED,BEGIN_TO_RENDER,ONE_PIXEL,VIEWABLE,AUDIBLE,OTHER }
