/*
 * Checks InitializerViewModelFactory: calling b with the class registered through its
 * ViewModelInitializer gives a non-null result. For String it throws IllegalArgumentException
 * naming that class.
 */
package app.viewmodel.init

import androidx.lifecycle.X_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test

class InitializerViewModelFactoryTest {
    @Test
    fun buildsTheViewModelOfARegisteredClassAndRejectsOthers() {
        val factory = InitializerViewModelFactory(ViewModelInitializer(X_2::class.java))

        assertNotNull(factory.b(X_2::class.java, MutableExtras()))
        val e = assertThrows(IllegalArgumentException::class.java) { factory.b(String::class.java, MutableExtras()) }
        // The message carries the fully qualified class name.
        assertEquals("No initializer set for given class java.lang.String", e.message)
    }
}
