/*
 * Wraps PictureSelector and UCrop so callers can pick images or a video from the gallery, take a
 * photo, or crop an image. Every picker entry point calls
 * PermissionManager.requireCameraPermission and builds and opens the selector only inside the
 * block it passes. The chosen LocalMedia then goes to an optional callback, and a cancel does
 * nothing. Cropping instead launches UCrop with startActivityForResult, so its result comes back
 * through the activity's onActivityResult. The init block fills the shared pictureSelectorStyle on
 * first use of the object, and only selectVideo hands that style to a selector.
 */
package com.talrivel.scanread.manager

import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.common.frame.base.getImageWidthHeight
import com.common.frame.extension.getColor
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.talrivel.scanread.R
import com.yalantis.ucrop.UCrop
import app.image.GlideImageLoader
import java.io.File

object PictureManager {

    /**
     * Filled by the init block below; it is a public val, so other code can read or change its
     * sub-styles before selectVideo applies it.
     */
    val pictureSelectorStyle = PictureSelectorStyle()

    /**
     * The aspect ratio defaults to 1:1 (x = 1, y = 1); passing x = 16, y = 9 gives UCrop a 16:9
     * ratio. Free-style crop is switched on as well, and isCircle only controls the circular
     * dimmed overlay option.
     */
    fun crop(
        activity: FragmentActivity,
        uri: Uri,
        x: Float = 1F,
        y: Float = 1F,
        isCircle: Boolean = false
    ) {
        // The options are gathered in a plain Bundle and copied into the UCrop.Options bundle
        // below with putAll.
        val bundle = Bundle()
        // Quality 100 is the highest compression quality for the saved crop, and 8000 caps the
        // bitmap size UCrop works with.
        bundle.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 100)
        bundle.putInt(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 8000)
        bundle.putBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, isCircle)
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, x)
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, y)
        // The toolbar and status bar are black and the toolbar widgets white; the toolbar title is
        // the fixed string below.
        bundle.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, ContextCompat.getColor(activity, R.color.black))
        bundle.putString(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR, "裁剪")
        bundle.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, ContextCompat.getColor(activity, R.color.black))
        bundle.putInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, ContextCompat.getColor(activity, R.color.white))
        bundle.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, true)
        // The millisecond timestamp gives each crop its own file in cacheDir, so a new crop does
        // not overwrite an earlier output.
        val destinationUri = File(activity.cacheDir, "tempCropImage_${System.currentTimeMillis()}").toUri()
        val uCrop = UCrop.of(uri, destinationUri)
        uCrop.withOptions(UCrop.Options().apply { optionBundle.putAll(bundle) })
        uCrop.getIntent(activity).also {
            // The result arrives in the activity's onActivityResult under UCrop.REQUEST_CROP,
            // where the caller must read it, for example with UCrop.getOutput.
            activity.startActivityForResult(it, UCrop.REQUEST_CROP)
        }


    }

    /**
     * 相册
     * @param activity Activity
     * @param callback (LocalMedia) -> Unit
     */
    fun openAlbum(activity: FragmentActivity, callback: ((LocalMedia) -> Unit)? = null) {
        // The gallery is created only inside this block, so nothing opens unless PermissionManager
        // runs it.
        PermissionManager.requireCameraPermission {
            val gallery = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            // The engine lives in the selector's shared config, so each entry point sets it again
            // before forResult opens the screen.
            gallery.setImageEngine(GlideImageLoader.Holder.instance)

            // Single mode means at most one item comes back.
            gallery.setSelectionMode(SelectModeConfig.SINGLE)
            // 过滤图片类型
            gallery.setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
            gallery.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result is ignored, and only the first item reaches the callback.
                    if (result.isNotEmpty()) {
                        callback?.invoke(result[0])
                    }
                }

                override fun onCancel() {}
            })

        }

    }

    /**
     * 相机
     * @param activity Activity
     * @param callback (LocalMedia) -> Unit
     */
    fun openCamera(activity: FragmentActivity, callback: ((LocalMedia) -> Unit)? = null) {
        // The camera opens only once the permission block runs.
        PermissionManager.requireCameraPermission(
            onGranted = {
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isNotEmpty()) {
                            val item = result[0]
                            // The callback fires only from within getImageWidthHeight's callback,
                            // after the decoded bitmap's width and height are copied onto the
                            // item, so the caller receives the item with those fields set.
                            activity.getImageWidthHeight(item.realPath) { bitmap ->
                                item.width = bitmap.width
                                item.height = bitmap.height
                                callback?.invoke(item)
                            }
                        }
                    }

                    override fun onCancel() {}
                })
            }
        )

    }

    /**
     * 相册
     * @param activity Activity
     * @param num Int 可选择最大数量
     * @param callback (ArrayList<LocalMedia>) -> Unit
     */
    fun openMultipleAlbum(
        activity: FragmentActivity,
        num: Int = 8,
        callback: ((ArrayList<LocalMedia>) -> Unit)? = null,
    ) {
        // Inside the granted block, the selection cap becomes 1 when the selection mode is single,
        // otherwise num (8 by default).
        PermissionManager.requireCameraPermission(
            onGranted = {
                val gallery = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                gallery.setImageEngine(GlideImageLoader.Holder.instance)

                gallery.setSelectionMode(SelectModeConfig.MULTIPLE)
                // 过滤图片类型
                gallery.setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
                gallery.setMaxSelectNum(num)
                gallery.forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Unlike the single pickers, there is no emptiness check here; the callback
                    // receives the list exactly as the selector returns it.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        callback?.invoke(result)
                    }

                    override fun onCancel() {}
                })
            }
        )


    }

    /**
     * 选择视频
     * @param activity Activity
     * @param callback (LocalMedia) -> Unit
     */
    fun selectVideo(activity: FragmentActivity, callback: ((LocalMedia) -> Unit)? = null){
        // Picks one video; unlike the image pickers there is no MIME filter and no maximum count
        // set.
        PermissionManager.requireCameraPermission(
            onGranted = {
                val gallery = PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo())
                gallery.setSelectionMode(SelectModeConfig.SINGLE)
                gallery.setImageEngine(GlideImageLoader.Holder.instance)
                pictureSelectorStyle?.let {
                    // Only the video picker installs the shared style into the selector's shared
                    // config, so image pickers opened later in the process also see it.
                    gallery.setSelectorUIStyle(it)
                }
                gallery.forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only the first item is passed on, and an empty result is ignored.
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        if (result.isNotEmpty()) {
                            callback?.invoke(result[0])
                        }

                    }

                    override fun onCancel() {}
                })
            }
        )

    }



    /**
     * Same flow as the activity overload of openAlbum, but the selector is created from the
     * fragment.
     */
    fun openAlbum(fragment: Fragment, callback: ((LocalMedia) -> Unit)? = null) {
        PermissionManager.requireCameraPermission {
            val gallery = PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
            gallery.setImageEngine(GlideImageLoader.Holder.instance)

            gallery.setSelectionMode(SelectModeConfig.SINGLE)
            // 过滤图片类型
            gallery.setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
            gallery.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        callback?.invoke(result[0])
                    }

                }

                override fun onCancel() {}
            })

        }

    }

    /**
     * Unlike the activity overload, this passes the first captured item straight through without
     * filling in width and height from a decoded bitmap.
     */
    fun openCamera(fragment: Fragment, callback: ((LocalMedia) -> Unit)? = null) {
        PermissionManager.requireCameraPermission(
            onGranted = {
                PictureSelector.create(fragment).openCamera(SelectMimeType.ofImage()).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isNotEmpty()) {
                            callback?.invoke(result[0])
                        }
                    }

                    override fun onCancel() {}
                })
            }
        )

    }

    // 全局样式
    init {
        // pictureSelectorStyle is a non-null val, so this block always runs and just names the
        // style as it.
        pictureSelectorStyle.let {
            // One resolved white color is reused for every text color set below.
            val color = R.color.white.getColor()
            // 头部标题栏
            val titleBarStyle = TitleBarStyle()
            // Both the title's right drawable and its album background are set to the
            // ps_ic_trans_1px drawable.
            titleBarStyle.titleDrawableRightResource = com.luck.picture.lib.R.drawable.ps_ic_trans_1px
            titleBarStyle.titleAlbumBackgroundResource = com.luck.picture.lib.R.drawable.ps_ic_trans_1px

            it.titleBarStyle = titleBarStyle
            // 选择主样式
            val selectMainStyle = SelectMainStyle()
            selectMainStyle.selectNormalTextColor = color
            selectMainStyle.selectTextColor = color
            selectMainStyle.previewSelectTextColor = color
            // Number style is switched on for selection marks in both the grid and the preview
            // screen.
            selectMainStyle.isSelectNumberStyle = true
            selectMainStyle.isPreviewSelectNumberStyle = true
            it.selectMainStyle = selectMainStyle

            // 底部选择栏
            val bottomBarStyle = BottomNavBarStyle()
            // The bottom bar's preview, editor and original-image labels all use the same white.
            bottomBarStyle.bottomPreviewNormalTextColor = color
            bottomBarStyle.bottomPreviewSelectTextColor = color
            bottomBarStyle.bottomEditorTextColor = color
            bottomBarStyle.bottomOriginalTextColor = color
            it.bottomBarStyle = bottomBarStyle
        }


    }
}
