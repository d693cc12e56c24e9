package viewbinding

import androidx.viewbinding.ViewBinding

/** The binding that a screen on com.lantania.base.BaseFragmentWithBinding holds, whatever its layout. */
typealias ViewBindingHolder = ViewBinding
