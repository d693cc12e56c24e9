package com.lantania.ui.event

import android.os.Bundle
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import feature.R
import listeners.ValueProvider
import app.navigation2.c0_2
import app.navigation2.d0_2

@AndroidEntryPoint
class EventListActivity : Hilt_EventListActivity(), ValueProvider {

    /**
     * Lazy, so the lookup of R.id.nav_host_event_list waits until first use, after onCreate has
     * set the layout that contains the host.
     */
    val navController by lazy { d_2.l(this, R.id.nav_host_event_list) }

    override fun getSource(): c0_2 {
        return navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        val hostController = d_2.l(this, R.id.nav_host_event_list)
        // Inflate the event list graph and install it on the host's controller
        hostController.b.q((hostController.h.value as d0_2).b(R.navigation.event_list_graph), null)
    }

    override fun isBackEnabled(): Boolean = false
}
