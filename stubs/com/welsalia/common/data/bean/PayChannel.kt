// Stand-in for the pay channels of the maker's private billing library (com.welsalia.common).
package com.welsalia.common.data.bean

enum class PayChannel { HUIFU_WEPAY, HUIFU_ALI }
