/*
 * Fetches English corner data and, on success, stores it on the fragment and fills the card: word
 * and definition text, favorite state looked up by audioUrl, and two chip rows. On failure nothing
 * on screen changes.
 */
package app.translate

import com.syrevio.htfy.TranslateFragment

class EnglishCornerLoader(private val fragment: TranslateFragment) {
    suspend fun load() {
        val result = fragment.englishCornerRepository.fetchEnglishCorner()
        result.getOrNull()?.let { data ->
            fragment.englishCornerData = data
            fragment.binding!!.tvEnglishWord.text = data.audioUrl.orEmpty()
            fragment.binding!!.tvEnglishDef.text = data.definitions?.firstOrNull()?.definition.orEmpty()
            // The favorite key is audioUrl, the same value the favorite toggle removes by.
            fragment.isFavorite = FavoritesStore.isFavorite(fragment.requireContext(), data.audioUrl.orEmpty())
            fragment.binding!!.btnFavorite.setImageResource(if (fragment.isFavorite) DrawableRes.ic_favorite_on else DrawableRes.ic_favorite_off)
            TranslateFragment.renderChips(fragment, fragment.binding!!.flexHotTopics, data.date)
            TranslateFragment.renderChips(fragment, fragment.binding!!.flexVocab, data.translation)
        }
    }
}
