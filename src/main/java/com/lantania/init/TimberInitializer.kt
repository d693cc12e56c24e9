/*
 * Initializer whose initialize body is empty, so running it does nothing.
 */
package com.lantania.init

import android.app.Application

class TimberInitializer : BaseInitializer<Unit>() {
  override fun initialize(app: Application) {
  }
}
