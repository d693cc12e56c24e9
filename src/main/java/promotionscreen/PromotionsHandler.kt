package promotionscreen

import androidx.lifecycle.Observer
import com.lantania.model.marketing.Promotion

/** Hands the loaded promotions to the list. */
class PromotionsHandler(private val adapter: PromotionAdapter) : Observer<List<Promotion>> {
    override fun onChanged(value: List<Promotion>) = adapter.submitList(value)
}
