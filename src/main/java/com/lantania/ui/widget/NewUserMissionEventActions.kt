package com.lantania.ui.widget

/** What the new-user mission banner (NewUserMissionAdLayout) does when it is tapped. */
interface NewUserMissionEventActions {
    fun onLayoutClick()
}
