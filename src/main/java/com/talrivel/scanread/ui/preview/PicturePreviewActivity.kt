/*
 * Shows a list of images in a swipeable pager that opens at a given index and is titled with the
 * page number. startPreview packs the list and index into the Intent. initView reads them back
 * under the same keys, builds the pager and places it inside magicalView.
 */
package com.talrivel.scanread.ui.preview

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ActivityPicturePreviewBinding

class PicturePreviewActivity : BaseActivity<BaseViewModel, ActivityPicturePreviewBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_picture_preview
    }

    override fun initView() {
        val nowPosition = intent.getIntExtra("position", 0)
        val list = intent.getStringArrayListExtra("list")

        // Without a list extra, no pager is built.
        list?.run {
            val viewPager2 = ViewPager2(this@PicturePreviewActivity)
            viewPager2.adapter = PicturePreviewAdapter(this)
            viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager2.overScrollMode = View.OVER_SCROLL_NEVER
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Titles are one-based, so the third page of a five-image list shows "3/5".
                    setToolbarTitle("${position + 1}/${list.size}")
                }
            })
            binding.magicalView.setMagicalContent(viewPager2)

            // This runs after the callback is registered, so a jump to another page also updates
            // the title. Passing false skips the scroll animation.
            viewPager2.setCurrentItem(nowPosition, false)
        }
    }

    override fun initData() {

    }


    companion object {
        fun startPreview(context: Context?, list: MutableList<String>, position: Int) {
            // A null context starts nothing.
            context?.run {
                val intent = Intent(context, PicturePreviewActivity::class.java)
                // The list is copied into an ArrayList, the type that putExtra and
                // getStringArrayListExtra work with.
                intent.putExtra("list", ArrayList<String>(list))
                intent.putExtra("position", position)
                context.startActivity(intent)
            }
        }
    }
}
