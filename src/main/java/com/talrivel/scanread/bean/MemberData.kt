package com.talrivel.scanread.bean

// 会员页面数据
data class MemberData(
    val memberList: List<PayBean>,
    val payButton: String,
    var top: String,
    var balance: Double,
    var omit: String,
    var privilegeDesc: PrivilegeDescBean,
    var lockbalance: Double
)
