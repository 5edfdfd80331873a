/*
 * Plays a video packaged with the app inside a dialog on a SurfaceView, scaling the view so the
 * video keeps its aspect ratio. The dialog registers itself as the surface callback, so a fresh
 * MediaPlayer is built and prepared whenever the surface is created and released when the surface
 * is destroyed or the dialog is dismissed. mPlayer is the state these callbacks share, and path
 * must be set before the surface is created because surfaceCreated reads it.
 */
package com.talrivel.scanread.widget

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.view.SurfaceHolder
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.Utils
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.DialogVideoTeachBinding
import kotlin.math.ceil

/**
 * VideoTeachDialog.kt
 * 提供 SurfaceView 播放视频的弹框
 */
class VideoTeachDialog : BaseDialogFragment<DialogVideoTeachBinding>(), SurfaceHolder.Callback,
    MediaPlayer.OnVideoSizeChangedListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_video_teach
    }

    override fun getMargin(): Int {
        return 30.dpToPx()
    }

    override fun getHeight(): Int {
        // Leaves 96 dp of the screen height free.
        return ScreenUtil.getScreenHeight() - 96.dpToPx()
    }

    var mPlayer: MediaPlayer? = null
    /**
     * Stop and release the player before dismissing; surfaceDestroyed releases it too (a closed
     * dialog's surface goes away however it was closed), and null marks it as freed.
     */
    override fun dismiss() {
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
        super.dismiss()
    }

    override fun initListener() {
        binding.videoView.holder.addCallback(this)
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        // The URI is built from this app's package name plus a fixed numeric path segment.
        path = "android.resource://" + context?.packageName + "/2131755009"
        val holder: SurfaceHolder? = binding.videoView.holder
        // Older platform versions need the push-buffer surface type for video playback, and later
        // ones set it automatically.
        holder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    var path = ""

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Every new surface gets a new player, which replaces whatever mPlayer held.
        mPlayer = MediaPlayer()
        mPlayer?.apply {
            setOnVideoSizeChangedListener(this@VideoTeachDialog)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setDisplay(holder)
            //设置显示视频显示在SurfaceView上
            try {
                // prepare() blocks until the source is ready, and any failure in setDataSource or
                // prepare is only printed, so no playback starts.
                setDataSource(context ?: Utils.app, Uri.parse(path))
                prepare()
                // The identity check skips start() if dismiss or surfaceDestroyed released the
                // player during the 300 ms delay, or if a newer player replaced it.
                Handler().postDelayed({ if (mPlayer === this) start() }, 300)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 自适应视频播放尺寸
     */
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        val svH = binding.videoView.height
        val svW = binding.videoView.width
        // The larger ratio is used so both sides fit. For example, a 1920x1080 video in a 960x1080
        // view gives ratios of 2.0 and 1.0, so max is 2.0 and the view becomes 960x540.
        val max = (width.toFloat() / svW).coerceAtLeast(height.toFloat() / svH).toDouble()
        val videoWidth = ceil(width / max).toInt()
        val videoHeight = ceil(height / max).toInt()
        val params = ConstraintLayout.LayoutParams(videoWidth, videoHeight)
        // Constraining all four sides to rootLayout centres the resized view.
        params.topToTop = binding.rootLayout.id
        params.leftToLeft = params.topToTop
        params.rightToRight = params.topToTop
        params.bottomToBottom = params.topToTop
        binding.videoView.layoutParams = params

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // surfaceCreated builds a new player for the next surface.
        mPlayer?.release()
        mPlayer = null
    }

}
