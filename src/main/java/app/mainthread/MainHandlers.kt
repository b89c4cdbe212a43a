/*
 * Builds a Handler for a Looper that sends asynchronous messages where possible, so sync barriers
 * do not hold them back. On API 28 and later it calls Handler.createAsync through reflection. On
 * older versions it tries the hidden three-argument constructor with async set to true, and uses a
 * plain Handler if that constructor is missing.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandlers {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Any exception while building the main-thread dispatcher is caught and discarded, so
            // class initialization does not fail.
            runCatching {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }

        // Creates an asynchronous handler through reflection, falling back to a plain one.
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType,
                        )
                    constructor.newInstance(looper, null, true)
                } catch (ignore: NoSuchMethodException) {
                    // With this fallback, messages posted through the handler are not
                    // asynchronous.
                    Handler(looper)
                }
            }
        }
    }
}
