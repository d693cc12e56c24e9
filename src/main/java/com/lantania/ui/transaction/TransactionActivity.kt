/*
 * Hosts the transaction screens in a navigation host fragment and exposes its NavController
 * through ValueProvider.getSource. onCreate must run first, because it sets the layout that holds
 * R.id.nav_host_transaction and installs the transaction graph. The controller is looked up
 * lazily, on the first getSource call only.
 */
package com.lantania.ui.transaction

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import dagger.hilt.android.AndroidEntryPoint
import listeners.ValueProvider

@AndroidEntryPoint
class TransactionActivity : Hilt_TransactionActivity(), ValueProvider {

    private val navControllerLazy = lazy {
        // The cast throws if the fragment is absent or is not a NavHostFragment, as happens when
        // getSource runs before setContentView.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_transaction) as NavHostFragment
        navHostFragment.navController
    }

    override fun getSource(): NavController = navControllerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction)

        val navController = findNavController(R.id.nav_host_transaction)
        navController.navInflater.inflate(R.navigation.transaction_graph).apply {
            navController.setGraph(this, null)
        }
    }

    override fun canNavigateBack(): Boolean = false

}
