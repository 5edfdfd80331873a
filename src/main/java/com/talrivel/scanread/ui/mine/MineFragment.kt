/*
 * Shows the profile screen: a menu list plus login, membership and account controls. Four fixed
 * rows are built first, and extra rows from the server are merged in after each profile fetch.
 * Button clicks go to login, the VIP page or confirm dialogs that call into MineViewModel, and
 * menu taps arrive through FormMakeItemListener at onItemClick. MineViewModel sends the fetched
 * rows back as a "myInfo" event. handleEvent adds to the adapter only the rows it does not already
 * hold.
 */
package com.talrivel.scanread.ui.mine

import android.app.AlertDialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.common.frame.base.BaseFragment
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.MineAdapter
import com.talrivel.scanread.bean.MineBean
import com.talrivel.scanread.databinding.FragmentMineBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.DialogManager
import com.talrivel.scanread.manager.RouteManager
import com.talrivel.scanread.ui.feedback.FeedbackActivity
import com.talrivel.scanread.ui.form.make.FormMakeItemListener
import com.talrivel.scanread.ui.history.HistoryRecordActivity
import com.talrivel.scanread.ui.setting.PrivacySettingActivity
import com.talrivel.scanread.ui.vip.VipActivity
import com.talrivel.scanread.ui.web.WebActivity

@BindEventListener
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Assigned in initData, and initView reads it, so initData must have run before initView or
     * the lateinit access throws.
     */
    lateinit var mineList: MutableList<MineBean>
    lateinit var adapter: MineAdapter
    override fun layoutId(): Int = R.layout.fragment_mine
    override fun initView() {
        // The adapter is handed this same list, so rows added through the adapter later change
        // mineList as well.
        adapter = MineAdapter(mineList).apply { binding.rvMenu.adapter = this }
    }

    override fun initData() {
        mineList = mutableListOf(
            MineBean("历史记录"),
            MineBean("分享给好友"),
            MineBean("隐私设置"),
            MineBean("意见反馈")
        )
    }

    override fun initListener() {
        binding.run {
            // Tapping the avatar or the name both start the login route.
            ivHead.setSingleClick { RouteManager.login(this@MineFragment) }
            tvUserName.setSingleClick { RouteManager.login(this@MineFragment) }
            tvMemberStatus.setSingleClick { navigateTo(VipActivity::class.java) }
            // The positive button deletes the account through userCancel; the negative button has
            // no listener and just closes the dialog.
            layoutMember.setSingleClick {
                AlertDialog.Builder(context)
                    .setMessage("确定要注销吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("注销") { _, _ -> viewModel.userCancel() }
                    .show()
            }
            layoutLogin.setSingleClick {
                AlertDialog.Builder(context)
                    .setMessage("确定要退出登录吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("退出") { _, _ -> viewModel.logout() }
                    .show()
            }
        }
        // Item taps are passed on through this listener rather than handled here; the listener is
        // given type 1 and the fragment.
        adapter.setOnItemClickListener(FormMakeItemListener(1, this))
    }

    companion object {
        /** A menu row, through FormMakeItemListener (type 1). */
        @JvmStatic
        fun onItemClick(fragment: MineFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(fragment) {
            // The row is read from the fragment's adapter by position; the adapter passed as a
            // parameter is not used.
            val item = adapter.getItem(position)
            // Every tap is recorded with its row label behind a fixed prefix, before the label
            // picks where to go.
            NetManager.save(title = "点击我的-" + item.useWord)
            when (item.useWord) {
                "分享给好友" -> DialogManager.shareToFriend()
                "历史记录" -> navigateTo(HistoryRecordActivity::class.java)
                "意见反馈" -> navigateTo(FeedbackActivity::class.java)
                "隐私设置" -> navigateTo(PrivacySettingActivity::class.java)
                // Entries delivered by the server open their URL in the web page
                else -> WebActivity.startTo(context, item.wordUrl, item.useWord)
            }
        }
    }

    /**
     * A login finished elsewhere, or the membership ran out: the profile and member text refresh.
     */
    override fun onReceiveEvent(event: MessageEvent) {
        // Only these two codes are acted on; any other event is ignored.
        if (event.code == "loginSuccess" || event.code == "memberDue") {
            viewModel.updateInfo()
            viewModel.myInfo()
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "myInfo" -> (result as MutableList<MineBean>).forEach {
                // Rows already present, as MineBean's equals decides, are skipped, so repeated
                // fetches on each resume add nothing twice.
                if (!adapter.data.contains(it)) {
                    // This one row goes in at index 2, between the second and third fixed rows.
                    // For example, with four fixed rows at 0 to 3, the third fixed row moves to 3.
                    // Every other row is added at the end.
                    if (it.useWord == "在线客服")
                        adapter.addData(2, it)
                    else
                        adapter.addData(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume brings in changes made on other screens, such as a login or a
        // purchase.
        viewModel.updateInfo()
        viewModel.myInfo()
    }
}
