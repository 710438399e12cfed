/*
 * Exposes the platform MediaParser through plain static methods, so callers can set its named
 * parameters and use its InputReader. Each setter passes a fixed parameter key to setParameter.
 * Seven pass true, setHlsMode passes the string "hls", and three pass a value the caller supplies.
 * The InputReader helpers cast an Object to MediaParser.InputReader and forward length and read
 * calls. MediaParser exists only from API level 30, so these methods must be called only on such
 * devices.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

import java.util.ArrayList;

public abstract class MediaParserHelper {
    public static void setIgnoreAvcStream(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static void setIgnoreAacStream(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void setHlsMode(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void setIgnoreSpliceInfoStream(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    public static void setIgnoreTimestampOffset(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void enableOverrideInBandCaptionDeclarations(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", true);
    }

    public static void setExposeChunkIndexAsMediaFormat(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
    }

    /**
     * This and the next method write the same exposeCaptionFormats key; this one takes the list
     * typed as an ArrayList, and the next accepts any Object.
     */
    public static void setExposeCaptionFormatList(android.media.MediaParser mediaParser, ArrayList formats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    public static void setExposeCaptionFormats(android.media.MediaParser mediaParser, Object formats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    /**
     * Uses the same key as enableOverrideInBandCaptionDeclarations, but the caller chooses the
     * value, so Boolean.FALSE switches it off where the other method can only switch it on.
     */
    public static void setOverrideInBandCaptionDeclarations(android.media.MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }

    public static void setExposeDummySeekMap(android.media.MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }

    /**
     * This is an unchecked cast: any Object that is not an InputReader throws ClassCastException
     * here.
     */
    public static MediaParser.InputReader asInputReader(Object value) {
        return (MediaParser.InputReader) value;
    }

    /**
     * Returns whatever the reader reports; the platform uses -1 when the input length is unknown.
     */
    public static long getLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    /**
     * Returns the reader's count of bytes written into buffer starting at offset, at most length;
     * a failing read is passed on to the caller as an IOException.
     */
    public static int read(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        return inputReader.read(buffer, offset, length);
    }

}
