/*
 * Holds seven public, mutable boolean flags, all false at creation, with value equality over every
 * flag. Setting any flag changes the hash, so an instance kept in a hash-based set or map under
 * its old hash can no longer be found there.
 */
package com.ai.osmos.internal;

/** Стан відстеження квартилів відтворення відео. */
public final class QuartileState {
    public boolean firstQuartileFired = false;
    public boolean midpointFired = false;
    public boolean thirdQuartileFired = false;
    public boolean completeFired = false;
    public boolean playerStartFired = false;
    public boolean playerStartFiredOnce = false;
    public boolean hasCompletedOnce = false;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuartileState)) return false;
        QuartileState state = (QuartileState) other;
        // Flags are compared in declaration order; null or an object of another type returns
        // false.
        if (this.firstQuartileFired != state.firstQuartileFired) return false;
        if (this.midpointFired != state.midpointFired) return false;
        if (this.thirdQuartileFired != state.thirdQuartileFired) return false;
        if (this.completeFired != state.completeFired) return false;
        if (this.playerStartFired != state.playerStartFired) return false;
        if (this.playerStartFiredOnce != state.playerStartFiredOnce) return false;
        return this.hasCompletedOnce == state.hasCompletedOnce;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 or 0, and the running sum is multiplied by 31 before the next flag is
        // added, so the flags form a base-31 number. For example, only hasCompletedOnce set gives
        // 1, only playerStartFiredOnce set gives 31, only completeFired set gives 961 × 31 × 31 =
        // 923521, and all false gives 0.
        int hash = (this.firstQuartileFired ? 1 : 0) * 31;
        hash += this.midpointFired ? 1 : 0;
        hash = hash * 31;
        hash += this.thirdQuartileFired ? 1 : 0;
        hash = hash * 31;
        hash += this.completeFired ? 1 : 0;
        // Незмінне cycleComplete=false дає в хеші лише додатковий множник 31
        hash = hash * 961;
        hash += this.playerStartFired ? 1 : 0;
        hash = hash * 31;
        hash += this.playerStartFiredOnce ? 1 : 0;
        hash = hash * 31;
        return hash + (this.hasCompletedOnce ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuartileState(firstQuartileFired=");
        sb.append(this.firstQuartileFired);
        sb.append(", midpointFired=");
        sb.append(this.midpointFired);
        sb.append(", thirdQuartileFired=");
        sb.append(this.thirdQuartileFired);
        sb.append(", completeFired=");
        sb.append(this.completeFired);
        // cycleComplete=false is fixed text written between completeFired and playerStartFired,
        // whatever the flags hold.
        sb.append(", cycleComplete=false, playerStartFired=");
        sb.append(this.playerStartFired);
        sb.append(", playerStartFiredOnce=");
        sb.append(this.playerStartFiredOnce);
        sb.append(", hasCompletedOnce=");
        sb.append(this.hasCompletedOnce);
        sb.append(')');
        return sb.toString();
    }
}
