package com.talrivel.scanread.util

/**
 * The JavaScript bridge WebActivity adds to its pages as "App". The agreement, help and member
 * pages the app opens call no method on it.
 */
class AndroidXunJS
