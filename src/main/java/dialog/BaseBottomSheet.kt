package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Base of the app's plain bottom-sheet dialogs (KeywordBrowseDialog). */
open class BaseBottomSheet(context: Context, theme: Int) : BottomSheetDialog(context, theme)
