/*
 * Holds seven carousel layout values, all final primitives, so an instance never changes after
 * construction. It computes nothing itself and keeps exactly the values its constructor receives.
 * equals and hashCode both use all seven fields, so two results with the same numbers act as the
 * same map key.
 */
package com.ai.osmos.internal;

/** Обчислені розміри макета каруселі. */
public final class LayoutResult {
    public final int finalCarouselWidth;
    public final int finalCarouselHeight;
    public final int firstElementWidth;
    public final int firstElementHeight;
    public final int carouselWidth;
    public final int carouselHeight;
    public final boolean isClamped;

    /**
     * Arguments are stored unchecked in declaration order, and zero or negative sizes are kept as
     * given.
     */
    public LayoutResult(int finalCarouselWidth, int finalCarouselHeight, int firstElementWidth, int firstElementHeight, int carouselWidth, int carouselHeight, boolean isClamped) {
        this.finalCarouselWidth = finalCarouselWidth;
        this.finalCarouselHeight = finalCarouselHeight;
        this.firstElementWidth = firstElementWidth;
        this.firstElementHeight = firstElementHeight;
        this.carouselWidth = carouselWidth;
        this.carouselHeight = carouselHeight;
        this.isClamped = isClamped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutResult)) return false;
        LayoutResult result = (LayoutResult) other;
        // Fields are compared in declaration order and the first difference returns false; null or
        // an object of any other type fails the instanceof check.
        if (this.finalCarouselWidth != result.finalCarouselWidth) return false;
        if (this.finalCarouselHeight != result.finalCarouselHeight) return false;
        if (this.firstElementWidth != result.firstElementWidth) return false;
        if (this.firstElementHeight != result.firstElementHeight) return false;
        if (this.carouselWidth != result.carouselWidth) return false;
        if (this.carouselHeight != result.carouselHeight) return false;
        return this.isClamped == result.isClamped;
    }

    @Override
    public final int hashCode() {
        // Starts from finalCarouselWidth and folds in the next five ints through
        // WorkIntHelper.computeWorkValue with 31. Only the first fold receives the running hash
        // already multiplied by 31.
        int hash = Integer.hashCode(this.finalCarouselWidth);
        hash = WorkIntHelper.computeWorkValue(this.finalCarouselHeight, hash * 31, 31);
        hash = WorkIntHelper.computeWorkValue(this.firstElementWidth, hash, 31);
        hash = WorkIntHelper.computeWorkValue(this.firstElementHeight, hash, 31);
        hash = WorkIntHelper.computeWorkValue(this.carouselWidth, hash, 31);
        hash = WorkIntHelper.computeWorkValue(this.carouselHeight, hash, 31);
        // isClamped adds 1 when true, so two results that differ only there have hashes one apart.
        return hash + (this.isClamped ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The output looks like LayoutResult(finalCarouselWidth=300, finalCarouselHeight=200, and
        // so on up to isClamped=false), with fields in declaration order.
        StringBuilder sb = new StringBuilder("LayoutResult(finalCarouselWidth=");
        sb.append(this.finalCarouselWidth);
        sb.append(", finalCarouselHeight=");
        sb.append(this.finalCarouselHeight);
        sb.append(", firstElementWidth=");
        sb.append(this.firstElementWidth);
        sb.append(", firstElementHeight=");
        sb.append(this.firstElementHeight);
        sb.append(", carouselWidth=");
        sb.append(this.carouselWidth);
        sb.append(", carouselHeight=");
        sb.append(this.carouselHeight);
        sb.append(", isClamped=");
        sb.append(this.isClamped);
        sb.append(')');
        return sb.toString();
    }
}
