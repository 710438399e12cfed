/*
 * Six mutable fields describing one video ad's load, impression, last position, mute and pause or
 * background playing state, with value-based equality, hashing and text.
 */
package com.ai.osmos.internal;

public final class VideoAdState {
    public boolean isVideoLoaded = false;
    public boolean hasTrackedImpression = false;
    public long lastKnownPosition = 0L;
    public boolean wasPlayingBeforePause = false;
    /**
     * Starts true, so a fresh state is muted. It is the only field whose default is not false or
     * zero.
     */
    public boolean isMuted = true;
    public boolean wasPlayingBeforeBackground = false;

    /**
     * Compares all six fields in declaration order and returns false at the first mismatch. Two
     * freshly built instances are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoAdState)) {
            return false;
        }
        VideoAdState other = (VideoAdState) o;
        if (isVideoLoaded != other.isVideoLoaded) {
            return false;
        }
        if (hasTrackedImpression != other.hasTrackedImpression) {
            return false;
        }
        if (lastKnownPosition != other.lastKnownPosition) {
            return false;
        }
        if (wasPlayingBeforePause != other.wasPlayingBeforePause) {
            return false;
        }
        if (isMuted != other.isMuted) {
            return false;
        }
        return wasPlayingBeforeBackground == other.wasPlayingBeforeBackground;
    }

    /**
     * Chains each field as (result + field) * 31, with booleans counted as 1 or 0 and the position
     * taken through Long.hashCode. A fresh state hashes to 31: every step stays 0 until isMuted
     * adds 1, that sum is multiplied by 31, and the last flag adds 0. Sums wrap on int overflow,
     * which still gives a valid hash.
     */
    @Override
    public final int hashCode() {
        int result = (isVideoLoaded ? 1 : 0) * 31;
        result = (result + (hasTrackedImpression ? 1 : 0)) * 31;
        result = (result + Long.hashCode(lastKnownPosition)) * 31;
        result = (result + (wasPlayingBeforePause ? 1 : 0)) * 31;
        result = (result + (isMuted ? 1 : 0)) * 31;
        return result + (wasPlayingBeforeBackground ? 1 : 0);
    }

    /**
     * The text starts with "AdState(" and lists all six fields in declaration order.
     */
    @Override
    public final String toString() {
        return new StringBuilder("AdState(isVideoLoaded=").append(isVideoLoaded)
                .append(", hasTrackedImpression=").append(hasTrackedImpression).append(", lastKnownPosition=").append(lastKnownPosition)
                .append(", wasPlayingBeforePause=").append(wasPlayingBeforePause).append(", isMuted=").append(isMuted)
                .append(", wasPlayingBeforeBackground=").append(wasPlayingBeforeBackground).append(')').toString();
    }
}
