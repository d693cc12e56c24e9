package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui2.HiltFragment

/** A Hilt fragment whose view is a data binding: the subclass makes it and sets it up. */
abstract class BaseFragment : HiltFragment<ViewDataBinding>() {

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?)

    final override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        onCreateViewBinding(inflater, parent)

    final override fun initView(binding: ViewDataBinding, savedInstanceState: Bundle?) =
        onBindingCreated(binding, savedInstanceState)
}
