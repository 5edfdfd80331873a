package com.common.frame.lifecycle

/**
 * App state reported to ActivityManager observers: FOREGROUND when the app comes back from the
 * background, BACKGROUND when its last started activity stops.
 */
enum class ActivityStateType {
    FOREGROUND,
    BACKGROUND
}
