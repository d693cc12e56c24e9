/*
 * Exposes the injected sandbox settings and flags as public properties and adds no logic of its
 * own.
 */
package com.lantania.ui.settings.sandbox

import sandboxdata.SandboxFlags
import sandboxdata.SandboxSettings
import viewmodel.BaseViewModel

class SettingsSandboxViewModel(
    val sandboxSettings: SandboxSettings,
    val sandboxFlags: SandboxFlags
) : BaseViewModel(0)
