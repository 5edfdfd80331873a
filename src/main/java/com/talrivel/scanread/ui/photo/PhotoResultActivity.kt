/*
 * Shows the result of an image lookup passed in as an ImageDetail extra, with a header, an
 * encyclopedia blurb and a tabbed list of related products, source pages and similar pictures.
 * initData fills the view model, builds one tab per non-empty category and loads the first
 * category into the shared items list, which initListener later swaps when another tab is picked.
 * refreshTypeData pushes items into the multi-type adapter, which picks a binder by element class.
 * Clicks arrive through handleEvent by action code or through the companion's static handlers, and
 * an info-flow ad loads only when canShowAd is set.
 */
package com.talrivel.scanread.ui.photo

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.common.frame.widget.MultiTargetClickListener
import com.common.frame.widget.TipsPhotoClickListener
import com.common.frame.base.BaseActivity
import com.common.frame.base.isNotEmpty
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.PhotoSourceAdapter
import com.talrivel.scanread.adapter.RelatedProductAdapter
import com.talrivel.scanread.adapter.ResultTypeAdapter
import com.talrivel.scanread.adapter.SimilarPhotoAdapter
import com.talrivel.scanread.bean.ImageDetail
import com.talrivel.scanread.bean.Info
import com.talrivel.scanread.bean.NewOcrListBean
import com.talrivel.scanread.bean.ResultTypeBean
import com.talrivel.scanread.bean.SameInfo
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.databinding.ActivityPhotoResultBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.listener.AdListener
import com.talrivel.scanread.manager.AdManager
import com.talrivel.scanread.ui.making.MakingActionClickListener
import com.talrivel.scanread.ui.preview.PicturePreviewActivity
import com.talrivel.scanread.ui.web.WebActivity

class PhotoResultActivity : BaseActivity<PhotoResultModel, ActivityPhotoResultBinding>() {

    /**
     * Read lazily from the app's data dictionary; it serves both as the no-data text and as the
     * loading message when nothing was found.
     */
    val noResult by lazy { appInfo.dataDictionary.stResultDesc }

    lateinit var mTypeList: MutableList<ResultTypeBean>

    lateinit var mTypeAdapter: ResultTypeAdapter

    /**
     * Mutated in place by initData and the tab click listener, then handed to the adapter by
     * refreshTypeData.
     */
    lateinit var items: ArrayList<Any>

    lateinit var detail: ImageDetail

    lateinit var adapter: BaseBinderAdapter

    override fun initData() {
        binding.setModel(viewModel)
        mTypeAdapter = ResultTypeAdapter()
        binding.rvType.adapter = mTypeAdapter
        // Binders are chosen by element class: SameInfo rows are source pages, Info rows are
        // products and plain String rows are thumbnail URLs.
        adapter = BaseBinderAdapter().apply {
            addItemBinder(
                SameInfo::class.java, PhotoSourceAdapter {
                    // Each web link is first recorded through NetManager.save, then opened in
                    // WebActivity with a title for that category.
                    NetManager.save(it.url, 1, "跳转的HTML页面", "跳转的HTML页面")
                    startActivity(
                        Intent(
                            this@PhotoResultActivity,
                            WebActivity::class.java
                        ).putExtra("url", it.url).putExtra("title", "图片来源")
                    )
                })
            addItemBinder(
                Info::class.java, RelatedProductAdapter {
                    NetManager.save(it.buyurl, 1, "跳转的HTML页面", "跳转的HTML页面")
                    startActivity(
                        Intent(
                            this@PhotoResultActivity,
                            WebActivity::class.java
                        ).putExtra("url", it.buyurl).putExtra("title", "相关产品")
                    )
                })
            addItemBinder(
                String::class.java,
                SimilarPhotoAdapter { PicturePreviewActivity.startPreview(this@PhotoResultActivity, detail.simipic.listThumbUrl.toMutableList(), it) })
        }
        binding.rvContent.adapter = adapter
        items = ArrayList()
        mTypeList = ArrayList()
        // Throws if the extra is missing or not an ImageDetail, so callers must always supply it.
        detail = intent.getSerializableExtra("detail") as ImageDetail
        viewModel.photo.set(detail.cardHeader.imageUrl)
        viewModel.title.set(detail.cardHeader.maybeName)
        viewModel.baike.set(detail.baike.desc)
        // Tabs are added in the fixed order product, source, similar, and only for categories that
        // have data; with no data at all the tab list stays empty.
        if (detail.product.listInfo.isNotEmpty()) {
            mTypeList.add(
                ResultTypeBean(
                    "product",
                    R.drawable.selector_related_product
                )
            )
        }
        if (detail.same.listSameInfo.isNotEmpty()) {
            mTypeList.add(ResultTypeBean("source", R.drawable.selector_photo_source))
        }
        if (detail.simipic.listThumbUrl.isNotEmpty()) {
            mTypeList.add(
                ResultTypeBean(
                    "similar",
                    R.drawable.selector_similar_photo
                )
            )
        }
        mTypeAdapter.setNewData(mTypeList)
        // Caps the list at three products: entries are added while the size is 0, 1 or 2, so five
        // infos yield three.
        val list: ArrayList<Info> = ArrayList()
        for (info in detail.product.listInfo) {
            if (list.size <= 2) {
                list.add(info)
            }
        }
        // Uses the same priority as the tab order, so the first content shown matches the first
        // tab.
        if (detail.product.listInfo.isNotEmpty()) {
            items.addAll(detail.product.listInfo)
        } else if (detail.same.listSameInfo.isNotEmpty()) {
            items.addAll(detail.same.listSameInfo)
        } else if (detail.simipic.listThumbUrl.isNotEmpty()) {
            items.addAll(detail.simipic.listThumbUrl)
        }
        refreshTypeData()
        viewModel.items.addAll(list)
        viewModel.itemsSource.addAll(detail.same.listSameInfo)
        viewModel.itemRelated.addAll(detail.simipic.listThumbUrl)
        viewModel.nodata.set(noResult)
        if (TextUtils.isEmpty(detail.cardHeader.maybeName)) {
            binding.tvTip.text = "为您找到以下内容"
            binding.layoutReport.visibility = View.GONE
        } else {
            binding.tvTip.text = "图中可能是:"
            binding.layoutReport.visibility = View.VISIBLE
            binding.titleText.text = detail.cardHeader.maybeName
        }
        // Only when every field is empty does the page switch to the no-result layout and ask the
        // view model to run zenqiang on the uploaded image.
        if (TextUtils.isEmpty(detail.cardHeader.maybeName) && TextUtils.isEmpty(detail.baike.desc) && detail.product.listInfo.isEmpty() && detail.same.listSameInfo.isEmpty() && detail.simipic.listThumbUrl.isEmpty()) {
            showLoading(noResult)
            binding.layoutPhoto.visibility = View.GONE
            binding.baikeLayout.visibility = View.GONE
            binding.rvContent.visibility = View.GONE
            binding.adContainer.visibility = View.GONE
            binding.layoutNoResult.visibility = View.VISIBLE
            dismissLoading()
            viewModel.zenqiang(detail.cardHeader.imageUrl, "wnst")
        } else {
            binding.layoutNoResult.visibility = View.GONE
        }
        // Each listener gets action code 1 and this activity.
        binding.toolbar.setNavigationOnClickListener(MultiTargetClickListener(1, this))
        binding.btnBack.setOnClickListener(MakingActionClickListener(1, this))
        binding.layoutReport.setOnClickListener(TipsPhotoClickListener(1, this))
        if (canShowAd){
            loadAd()
        }
    }

    /**
     * Action "8" expects result to be a NewOcrListBean; any unknown code toasts result, or null
     * when it is not a String.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "0" -> finish()
            "1" -> {
                NetManager.save(detail.baike.moreUrl, 1, "跳转的HTML页面", "跳转的HTML页面")
                startActivity(
                    Intent(this, WebActivity::class.java).putExtra(
                        "url",
                        detail.baike.moreUrl
                    ).putExtra("title", "百科")
                )
            }
            "8" -> {
                // finish only marks this screen to close, so the following startActivity still
                // runs and the new screen replaces it rather than stacking on top.
                finish()
                val intent = Intent(this, CertificateDisplayActivity::class.java)
                intent.putExtra("zenqiang", result as NewOcrListBean)
                intent.putExtra("imgurl", detail.cardHeader.imageUrl)
                startActivity(intent)
            }
            else -> {
                ToastUtils.showShort(result as? String)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from request 1 or 2 also closes this screen.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            finish()
        }
    }

    override fun showTitleBar(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_photo_result

    override fun initListener() {
        mTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = mTypeAdapter.data[position].apply {
                // The list is rebuilt from detail for the tapped tab; an unrecognised type leaves
                // it empty.
                items.clear()
                when (type) {
                    "source" -> items.addAll(detail.same.listSameInfo)
                    "product" -> items.addAll(detail.product.listInfo)
                    "similar" -> items.addAll(detail.simipic.listThumbUrl)
                }
            }
            // Selection is updated before refreshing so the highlighted tab and the shown content
            // stay in step.
            mTypeAdapter.setSelect(position)
            refreshTypeData()
        }
    }

    override fun initView() {}

    /**
     * 刷新类型列表数据
     */
    fun refreshTypeData() {
        adapter.setList(items)
    }

    companion object {
        @JvmStatic
        fun finishOnClick(activity: PhotoResultActivity, view: View) = activity.finish()

        @JvmStatic
        fun closeOnClick(activity: PhotoResultActivity, view: View) = activity.finish()

        @JvmStatic
        fun reportErrorOnClick(activity: PhotoResultActivity, view: View) = with(activity) {
            // Report the recognition result as wrong
            val json = GsonUtils.toJson(detail)
            // The "wn" extra, when given, takes priority over the uploaded picture as the reported
            // image; detail.imgUrl is the local file that was uploaded, so the server's copy
            // (cardHeader.imageUrl) is reported instead.
            if (!intent.getStringExtra("wn").isNullOrBlank() && intent.getStringExtra("wn") != null) {
                // A non-blank "wn" extra wins; otherwise the header image URL is sent along with
                // the full detail serialised as JSON.
                viewModel.upError(intent.getStringExtra("wn") ?: "", json)
            } else {
                viewModel.upError(detail.cardHeader.imageUrl, json)
            }
            // The report entry is hidden right after sending, so the same result cannot be
            // reported again from this screen.
            binding.layoutReport.visibility = View.GONE
        }
    }

    fun loadAd() {
        // A rendered ad view replaces whatever the container held, and onSelected empties the
        // container.
        AdManager.loadInfoFlowAd("YOUR_INFO_FLOW_AD_ID", object : AdListener {
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(view)
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                binding.adContainer.removeAllViews()
            }
        })
    }
}
