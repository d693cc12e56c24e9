/*
 * On click, launches selectKeyword in the view model's scope with the adapter's genre id and the
 * captured keyword. This ties the request to the view model's lifetime rather than the view's.
 */
package app.recommendation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lantania.model.genre.Keyword
import kotlinx.coroutines.launch

class KeywordClickListener(
    private val adapter: KeywordAdapter,
    private val keyword: Keyword,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.run {
            eventActions.viewModelScope.launch {
                eventActions.run {
                    selectKeyword(genreId, keyword)
                }
            }
        }
    }
}
