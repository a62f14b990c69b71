// Stand-in for the navigator of the maker's private library (com.welsalia.base): starts an
// activity with the given flags, or a fragment in FragmentContainerActivity.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class Navigator(private val activity: Activity) {
    var flags = 0

    fun startFragment(fragment: Class<out Fragment>) = IntentStarter(activity).startFragment(fragment)

    fun startActivity(target: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(activity, target).addFlags(flags)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
