package com.ai.osmos.models.events

/**
 * Video Action Types
 *
 * Used for action_type parameter in VIDEO_ACTION events
 */
enum class VideoActionType(val actionType: String) {
    /**
     * The strings are what the builder's actionType sends, so renaming one changes the sent value.
     */
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    PLAY("play"),
    FULLSCREEN("fullscreen"),
    MINIMIZE("minimize"),
    VIDEO_PROGRESS("video_progress"),
    CLOSE("close"),
    SKIP("skip");

    companion object
}
