// Stand-in for the base view model of the maker's private MVVM library (com.welsalia.base),
// which no registry serves: an AndroidViewModel the pages hand out.
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app)
