/*
 * Carries the generic List<EnglishFavoriteItem> type so Gson can deserialize it.
 */
package app.translate

import com.google.gson.reflect.TypeToken
import com.syrevio.htfy.EnglishFavoriteItem

private class EnglishFavoriteListType : TypeToken<List<EnglishFavoriteItem>>()
