package com.nordevel.salt.views.cards

/**
 * Loading comes first so a card starts in its placeholder state before data arrives.
 */
enum class DoctorCallCardState {
    /**
     * Initial state when the Card View's data is being loaded or yet to load.
     */
    LOADING,

    /**
     * State when the Card View is ready to be rendered with the fetched data.
     */
    DEFAULT
}
