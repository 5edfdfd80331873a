/*
 * Hosts the recognition camera screen by copying the intent's type, tips and showPicker extras
 * into a RecognitionFragment placed in frame_layout. showPicker defaults to true when the caller
 * omits it. A volume-down press becomes a local broadcast that the fragment listens for, so the
 * key works as a shutter, while every other key keeps the default handling.
 */
package com.talrivel.scanread.ui.recognition

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.StatusBarUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ActivityRecognitionBinding

/**
 * Description:识别相机页面
 */
class RecognitionActivity : BaseActivity<BaseViewModel, ActivityRecognitionBinding>() {
    override fun initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, false)
        statusView.setBackgroundColor(Color.BLACK)
        val type = intent.getStringExtra("type")
        val tips = intent.getStringExtra("tips")
        val showPicker = intent.getBooleanExtra("showPicker", true)
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle().apply {
            putBoolean("showPicker", showPicker)
            putString("type", type)
            putString("tips", tips)
        }
        // Instantiate the fragment through the FragmentFactory class loader
        val fragment = FragmentFactory.loadFragmentClass(classLoader, RecognitionFragment::class.java.name)
            .getConstructor().newInstance()
        // Giving the bundle the fragment's class loader lets values read back from the arguments
        // resolve through the loader that loaded RecognitionFragment.
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        // commit() is asynchronous, so the fragment attaches after initView returns and not at
        // once.
        transaction.replace(R.id.frame_layout, fragment).commit()
    }

    override fun initData() {
    }

    /**
     * The volume-down key is the shutter: the fragment's receiver clicks the capture button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) return super.onKeyDown(keyCode, event)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("key_event_action").putExtra("key_event_extra", keyCode))
        // Returning true consumes the key, so the system volume does not change. A broadcast goes
        // out on every key-down, including the repeats sent while the key is held.
        return true
    }

    override fun showTitleBar(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_recognition
}
