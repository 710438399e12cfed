package com.nordevel.truemeds.data.model

/** The app part of the platform config (PlatformConfig.app); none of its fields is read yet. */
class AppLevelConfig
