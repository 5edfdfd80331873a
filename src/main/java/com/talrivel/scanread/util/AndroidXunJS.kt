package com.talrivel.scanread.util

/**
 * The object WebActivity hands its pages as window.App. The app's code names no method that
 * its pages call, so it offers none.
 */
class AndroidXunJS
