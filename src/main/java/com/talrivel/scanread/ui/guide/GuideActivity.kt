/*
 * Shows four guide images in a pager with looping, autoplay and the indicator turned off. Tapping
 * a page moves to the next one, and tapping the last page opens MainActivity and closes the guide.
 * initView registers the click listener and adapter before create() hands the image list to the
 * pager.
 */
package com.talrivel.scanread.ui.guide

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.navigateTo
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.GuideAdapter
import com.talrivel.scanread.databinding.ActivityGuideBinding
import com.talrivel.scanread.ui.main.MainActivity
import com.zhpan.bannerview.BannerViewPager

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {

    lateinit var viewPager: BannerViewPager<Int>


    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initView() {
        hideToolbar()
        val listImg = mutableListOf(
            R.drawable.ic_guide_1, R.drawable.ic_guide_2,
            R.drawable.ic_guide_3, R.drawable.ic_guide_4
        )

        viewPager = binding.bannerViewPager as BannerViewPager<Int>
        val adapter = GuideAdapter()
        viewPager.setOnPageClickListener { _, position ->
            if (position == binding.bannerViewPager.data.size - 1) {
                navigateTo(MainActivity::class.java)
                // finish() removes the guide, so Back from MainActivity does not return to it.
                finish()
            } else {
                binding.bannerViewPager.setCurrentItem(position + 1, true)
            }
        }

        viewPager.setAdapter(adapter)

        viewPager.setCanLoop(false)
        viewPager.setAutoPlay(false)
        viewPager.setIndicatorVisibility(View.GONE)

        viewPager.create(listImg)

    }

    override fun initData() {

    }

    override fun initListener() {


    }

}
