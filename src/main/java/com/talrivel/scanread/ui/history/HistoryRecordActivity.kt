/*
 * Shows count records and form records as two pages of a ViewPager2 bound to a SlidingTabLayout.
 * It switches delete mode on whichever page's fragment the tab layout currently points at. The
 * fragments hold the delete state, while the activity only swaps the select bar, cancel title and
 * bottom bar. Changing pages exits delete mode and resets the shown count to zero.
 */
package com.talrivel.scanread.ui.history

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.CommonFragmentStateAdapter
import com.common.frame.extension.setSingleClick
import com.common.frame.widget.SlidingTabLayout
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ActivityHistoryRecordBinding

class HistoryRecordActivity : BaseActivity<BaseViewModel, ActivityHistoryRecordBinding>() {

    /**
     * Looked up through the tab layout's current tab, not the pager, and null when that fragment
     * is not a BaseRecordFragment, so the clicks then touch only the bars.
     */
    private val currentFragment: BaseRecordFragment<*, *>? get() {
        return fragmentList[binding.tabLayout.currentTab] as? BaseRecordFragment<*, *>
    }

    override fun layoutId(): Int {
        return R.layout.activity_history_record
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initListener() {
        binding.ivBack.setSingleClick {
            finish()
        }
        // Enters delete mode: the toolbar is hidden and the exit title plus clBottom are shown
        // in its place.
        binding.tvSelect.setSingleClick {
            currentFragment?.setDeleteMode(true)
            binding.llSelect.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            binding.clBottom.visibility = View.VISIBLE
        }
        binding.tvCancel.setSingleClick {
            visibility = View.GONE
            currentFragment?.setDeleteMode(false)
            binding.llSelect.visibility = View.VISIBLE
            binding.clBottom.visibility = View.GONE
        }
        binding.ivDelete.setSingleClick {
            currentFragment?.deleteSelectItem()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reuses the cancel click so that a page change leaves delete mode the same way a
                // tap on cancel does.
                binding.tvCancel.performClick()
                setDeleteCount(0)
            }

        })
    }

    override fun initView() {
        val titles = mutableListOf("计数记录", "表单记录")
        fragmentList = mutableListOf(CountRecordFragment(), FormRecordFragment())
        val adapter = CommonFragmentStateAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
        // With two pages a limit of 2 keeps both fragments alive, so a page keeps its loaded list
        // when the other tab is shown.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // Bind the tab layout to the pager and its titles
        val tabLayout: SlidingTabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        if (viewPager.adapter == null) {
            throw IllegalStateException("ViewPager or ViewPager adapter can not be NULL !")
        }
        if (titles.isEmpty()) {
            throw IllegalStateException("Titles can not be EMPTY !")
        }
        // Here two titles and two fragments give equal counts, so the check passes.
        if (titles.size != viewPager.adapter!!.itemCount) {
            throw IllegalStateException("Titles length must be the same as the page count !")
        }
        tabLayout.viewPager = viewPager
        val titleList = ArrayList<String>()
        titleList.addAll(titles)
        tabLayout.titles = titleList
        val pageChangeCallback = tabLayout.pageChangeCallback
        // Unregistering first keeps the tab layout's callback from being registered twice.
        tabLayout.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayout.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        tabLayout.notifyDataSetChanged()
        // Swiping is off, so pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled =false
    }

    /**
     * Assigned in initView, and read by every click and page callback through currentFragment.
     */
    lateinit var fragmentList: List<Fragment>

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    fun setDeleteCount(count:Int){
        binding.tvSelectNum.text = "共${count}个"
    }
}
