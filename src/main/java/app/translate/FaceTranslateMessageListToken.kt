/*
 * Captures List<FaceTranslateMessage> as a Gson TypeToken so JSON arrays read back as typed
 * messages.
 */
package app.translate

import com.google.gson.reflect.TypeToken
import com.syrevio.htfy.FaceTranslateMessage

@Suppress("FunctionName", "ClassName")
internal class FaceTranslateMessageListToken : TypeToken<List<FaceTranslateMessage>>()
