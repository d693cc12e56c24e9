package creatorui

import androidx.annotation.StringRes
import com.lantania.model.user.Creator

/** A titled row of creators on the creators' home (trending, staff picks, hot comic or novel creators). */
data class CreatorHomeSection(@StringRes val title: Int, val creators: List<Creator>)
