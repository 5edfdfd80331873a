/*
 * Hosts the app's three main pages in a ViewPager2 that changes page only through a bottom
 * RecyclerView bar, because swiping is turned off. initView builds the fragments list and the bar
 * items in the same order, so a bar position is also a page index. Clicks, onNewIntent and the bar
 * selection all rely on that order. The activity also watches app foreground changes to show a
 * splash ad, may open the payment page at start, sends the Back key to the home screen and logs
 * out on a "logout" event.
 */
package com.talrivel.scanread.ui.main

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.adapter.NavigationAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.CommonFragmentStateAdapter
import com.common.frame.base.navigateTo
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.NavigationItem
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.common.frame.listener.BindEventListener
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.constant.isMember
import com.talrivel.scanread.constant.logout
import com.talrivel.scanread.databinding.ActivityMainBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.home.HomeFragment
import com.talrivel.scanread.ui.identify.IdentifyFragment
import com.talrivel.scanread.ui.mine.MineFragment
import com.talrivel.scanread.ui.payment.PaymentActivity
import com.talrivel.scanread.ui.splash.SplashAdActivity
import com.umeng.socialize.UMShareAPI

@BindEventListener
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * Assigned in initView, so initView must run before onNewIntent or a bar click reads it.
     */
    lateinit var fragments: List<Fragment>
    lateinit var navigationAdapter: NavigationAdapter

    override fun layoutId() = R.layout.activity_main

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initView() {
        // 是否显示广告
        ActivityManager.observe(this, observer = {
            when (it) {
                // On each FOREGROUND report, the splash ad activity starts only if ads are
                // allowed, the dictionary flag mads equals 1 and the user is not a member. Any
                // other state does nothing.
                ActivityStateType.FOREGROUND -> {
                    if (canShowAd && appInfo.dataDictionary.mads == 1 && !isMember) {
                        val intent = Intent(this, SplashAdActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
                else -> {}
            }
        })

        // 底部导航栏
        fragments = mutableListOf(HomeFragment(), IdentifyFragment(), MineFragment())
        val navigationList = arrayListOf(
            NavigationItem(R.drawable.ic_home_un, R.drawable.ic_home_on, "计数"),
            NavigationItem(R.drawable.ic_recognition_un, R.drawable.ic_recognition_on, "识别"),
            NavigationItem(R.drawable.ic_mine_un, R.drawable.ic_mine_on, "我的"))
        navigationAdapter = NavigationAdapter(navigationList)
        binding.recyclerView.adapter = navigationAdapter
        // The span count equals the page count, so the three items sit in one row with one column
        // each.
        binding.recyclerView.layoutManager = GridLayoutManager(this, fragments.size)

        navigationAdapter.setOnItemClickListener { _, _, position ->
            val item = navigationAdapter.getItem(position)
            // Position 2 is the third item, the 我的 tab. Only this tab calls NetManager.save with
            // the item text before the page switches.
            if (position == 2) {
                NetManager.save(title = item.text)
            }
            navigationAdapter.setSelect(position)
            // The bar is updated first so that the bar and the pager show the same tab. Passing
            // false switches the page without the scroll animation.
            binding.viewPager.setCurrentItem(position, false)
        }

        // ViewPager2
        val adapter = CommonFragmentStateAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // With swiping off, the page changes only through the bar or onNewIntent, which keeps the
        // bar selection in step with the pager.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps all three fragments alive once they are created.
        binding.viewPager.offscreenPageLimit = fragments.size

        // 是否自动弹出付费页面
        if (appInfo.startPopPage) {
            navigateTo(PaymentActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the Umeng share SDK, so that share flows started from
        // this screen get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer added in initView so that it does not outlive this activity.
        ActivityManager.removeObserver(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back opens the launcher and returns true, so this activity is not finished and keeps its
        // pages and state.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回桌面
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when(intent.getStringExtra("tabName")) {
            "mine" -> {
                // Takes the last index, which is 2 with three pages, so "mine" reaches
                // MineFragment only while it stays last in fragments.
                val position = fragments.size - 1
                navigationAdapter.setSelect(position)
                binding.viewPager.setCurrentItem(position, false)
            }
            else -> {}
        }
    }

    /**
     * Only the "logout" code is handled; other event codes are ignored.
     */
    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "logout" -> logout()
            else -> {}
        }
    }

}
