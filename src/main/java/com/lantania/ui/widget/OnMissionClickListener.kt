package com.lantania.ui.widget

import com.lantania.model.marketing.Mission

/** Hears a tap on a new-user mission. */
interface OnMissionClickListener {
    fun onMissionClick(mission: Mission)
}
