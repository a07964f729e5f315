package app.translate

import com.syrevio.htfy.TranslateFragment

private class EnglishCornerLoader(private val fragment: TranslateFragment) {
    suspend fun load() {
        val result = fragment.englishCornerRepository.fetchEnglishCorner()
        // On failure nothing changes, and any previously shown corner data stays in place.
        result.getOrNull()?.let { data ->
            fragment.englishCornerData = data
            fragment.binding.wordText.text = data.wH7fP5cM.orEmpty()
            // Only the first definition is shown; a null or empty list leaves the text empty.
            fragment.binding.definitionText.text = data.sM8nW4fL?.firstOrNull()?.dR1kA9sG.orEmpty()
            // The favorite state is read again from the store on each load, so the icon matches
            // stored favorites rather than the previous flag.
            fragment.isFavorite = FavoritesStore.isFavorite(fragment.requireContext(), data.wH7fP5cM.orEmpty())
            fragment.binding.favoriteIcon.setImageResource(if (fragment.isFavorite) DrawableRes.ic_favorite_on else DrawableRes.ic_favorite_off)
            fragment.renderChips(fragment.binding.flexHotTopics, data.hJ9sL3vY)
            fragment.renderChips(fragment.binding.flexVocab, data.tB6hJ2uN)
        }
    }
}
