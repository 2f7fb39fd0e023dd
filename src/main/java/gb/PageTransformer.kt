package gb

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Shifts each page towards the current one by `translationX` per page of distance, so neighbours peek in. */
class PageTransformer(private val translationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -translationX * position
    }
}
