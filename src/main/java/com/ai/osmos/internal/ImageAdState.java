/*
 * Holds two mutable flags for an image ad, with value-based equality, hashing and text.
 */
package com.ai.osmos.internal;

public final class ImageAdState {
    public boolean isImageLoaded = false;
    public boolean hasTrackedImpression = false;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageAdState)) {
            return false;
        }
        ImageAdState other = (ImageAdState) o;
        if (this.isImageLoaded != other.isImageLoaded) {
            return false;
        }
        return hasTrackedImpression == other.hasTrackedImpression;
    }

    /**
     * Worked values: loaded only gives 31, impression only gives 1, both give 32 and neither gives
     * 0, so each of the four states hashes differently.
     */
    @Override
    public final int hashCode() {
        int result = (isImageLoaded ? 1 : 0) * 31;
        return result + (hasTrackedImpression ? 1 : 0);
    }

    /**
     * The text starts with "AdState(", for example "AdState(isImageLoaded=false,
     * hasTrackedImpression=false)".
     */
    @Override
    public final String toString() {
        return new StringBuilder("AdState(isImageLoaded=").append(isImageLoaded)
                .append(", hasTrackedImpression=").append(hasTrackedImpression).append(')').toString();
    }
}
