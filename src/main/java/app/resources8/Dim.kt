package app.resources8

import androidx.compose.ui.unit.dp

/** Spacing of the redeem code screen. */
@Suppress("ClassName")
object dim {
    val padding_horizontal = 20.dp
    val height_24 = 24.dp
    val height_44 = 44.dp
}
