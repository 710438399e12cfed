package com.nordevel.truemeds.component;

/**
 * The annotation only silences static-analysis warnings; it has no runtime effect.
 */
@SuppressWarnings({"android:S1610", "java:S1602"})
public interface TrueMedsComponent {

}
