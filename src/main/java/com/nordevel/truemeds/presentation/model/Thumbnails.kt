package com.nordevel.truemeds.presentation.model

/** Thumbnails of a YouTube video (YouTubeVideoData.thumbnails); none is read yet. */
class Thumbnails
