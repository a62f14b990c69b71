// Stand-in for the VIP page flows of the maker's private billing library (com.welsalia.common):
// the Alipay renewal sign-up and renewal payment never take a payment and tell the user so.
package com.welsalia.common.module.mine.vip

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.AhzyLib

class AhzyVipFragment {
    companion object {
        fun signAlipayRenewal(page: Fragment) = unavailable(page)

        fun payAlipayRenewal(page: Fragment) = unavailable(page)

        private fun unavailable(page: Fragment) =
            Toast.makeText(page.requireContext(), AhzyLib.PAY_UNAVAILABLE, Toast.LENGTH_SHORT).show()
    }
}
