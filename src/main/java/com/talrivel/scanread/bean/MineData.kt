package com.talrivel.scanread.bean

/**
 * user/myInfo: membership and the server's extra menu entries.
 */
data class MineData(
    val memberStatus: Boolean = false,
    val expireDate: String = "",
    val dynamicList: MutableList<MineBean> = mutableListOf()
)
