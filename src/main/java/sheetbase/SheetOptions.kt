package sheetbase

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A sheet's choices as its rows show them, the one picked, and the pick of a row. */
interface SheetOptions {
    val options: LiveData<List<Int>>
    val selected: LiveData<Int>
    fun select(index: Int)
}

/** Shows the choices as the rows of [group] while [owner] lives (a tapped row is the pick); [onEmpty] when there are none. */
fun SheetOptions.bindRows(owner: LifecycleOwner, group: RadioGroup, onEmpty: () -> Unit = {}) {
    options.observe(owner) { titles ->
        if (titles.isEmpty()) onEmpty()
        group.removeAllViews()
        titles.forEachIndexed { index, title ->
            group.addView(RadioButton(group.context).apply {
                id = View.generateViewId()
                setText(title)
                isChecked = selected.value == index
                setOnClickListener { select(index) }
            })
        }
    }
}
