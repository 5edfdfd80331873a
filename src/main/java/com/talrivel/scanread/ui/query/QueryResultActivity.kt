/*
 * Shows the result of a query, either as a failure panel when the launching intent sets isFailed,
 * or as a header image and a product list taken from a serialized ImageDetail extra. initView must
 * run before initListener, because the item click listener is attached to the mAdapter that
 * initView creates. Tapping a product logs its buy URL through NetManager.save and then opens that
 * URL in WebActivity.
 */
package com.talrivel.scanread.ui.query

import android.content.Intent
import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.loadImage
import com.common.frame.utils.StatusBarUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.ProductAdapter
import com.talrivel.scanread.bean.ImageDetail
import com.talrivel.scanread.bean.Info
import com.talrivel.scanread.databinding.ActivityQueryResultBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.result.ResultViewModel
import com.talrivel.scanread.ui.web.WebActivity

class QueryResultActivity :
    BaseActivity<ResultViewModel, ActivityQueryResultBinding>() {

    /**
     * Assigned only on the success path, so reading it after a failed launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detail: ImageDetail


    var mCodeId: String = "946164355"
    var isFailed = false

    lateinit var mAdapter: ProductAdapter


    override fun fitsSystemWindows(): Boolean = false
    override fun initData() {



    }

    override fun initView() {
        mAdapter = ProductAdapter()
        binding.resultList.adapter = mAdapter
        isFailed = intent.getBooleanExtra("isFailed", false)
        // On failure the detail extra is never read, and the adapter keeps an empty list.
        if (isFailed) {
            binding.groupFailed.visibility = View.VISIBLE
            binding.scrollContainer.visibility = View.GONE
        } else {
            StatusBarUtil.setStatusBarDarkTheme(this, false)
            // The cast throws if a caller leaves isFailed false but sends no "detail" extra.
            detail = intent.getSerializableExtra("detail") as ImageDetail
            binding.topImage.loadImage(detail.cardHeader.imageUrl)
            mAdapter.setList(detail.product.listInfo)

            binding.groupFailed.visibility = View.GONE
            binding.scrollContainer.visibility = View.VISIBLE
            // mCodeId moves off its initial value only when a result is shown.
            mCodeId = "946264650"

        }

    }


    override fun initListener() {
        binding.btnClose.setOnClickListener { finish() }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = mAdapter.data[position]
            NetManager.save(item.buyurl, 1, "跳转的HTML页面", "跳转的HTML页面")
            startActivity(Intent(this, WebActivity::class.java).putExtra("url", item.buyurl).putExtra("title", "相关产品"
            ))
        }
    }

    override fun layoutId(): Int = R.layout.activity_query_result

    override fun showTitleBar(): Boolean = false

}
