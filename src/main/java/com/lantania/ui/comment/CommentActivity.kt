/*
 * Hosts the comment navigation graph, starting it in onCreate with this activity's own navArgs as
 * the start destination arguments. getSource exposes the same controller, looked up lazily on
 * first use. Back navigation is reported as unavailable, and the soft keyboard is hidden before
 * the activity is destroyed.
 */
package com.lantania.ui.comment

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.lantania.extensions.hideSoftInput
import dagger.hilt.android.AndroidEntryPoint
import listeners.InAppMessageHost
import listeners.ValueProvider
import app.comment.CommentActivityArgs
import com.lantania.R

@AndroidEntryPoint
class CommentActivity : Hilt_CommentActivity(), InAppMessageHost, ValueProvider {

    private val args: CommentActivityArgs by navArgs()
    private val navController: NavController by lazy { findNavController(R.id.nav_host_comment) }

    override fun getSource() = navController

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        // setContentView must run first, because the nav host is looked up inside that layout.
        findNavController(R.id.nav_host_comment).setGraph(R.navigation.comment_graph, args.toBundle())
    }

    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }

    companion object {
        /**
         * JvmField makes REQUEST_CODE a plain static field for Java callers.
         */
        @JvmField
        val REQUEST_CODE = 0
    }
}
