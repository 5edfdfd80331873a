package com.common.frame.listener

/**
 * Marks a BaseActivity or BaseFragment that receives EventBus MessageEvents in onReceiveEvent.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventListener
