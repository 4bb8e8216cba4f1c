/*
 * Collects every layout that the generated DataBinderMapperImpl knows by asking it for the id of
 * each R.layout field's "layout/<name>_0" tag. It then inflates each one through DataBindingUtil
 * inside a freshly created AppCompatActivity themed with AppTheme. Failures are gathered as
 * messages rather than thrown, so one run reports every broken layout. The number of mapped
 * layouts is pinned as well.
 */
package com.raldavik.raldavik.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.raldavik.townew.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import androidx.appcompat.app.AppCompatActivity

/** Every layout the app's binder mapper maps inflates into its binding. */
@RunWith(RobolectricTestRunner::class)
class AllLayoutsInflateTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // A new activity for each layout: two layouts host a map fragment under the same id.
        fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.create().get()
        val keys = com.raldavik.raldavik.DataBinderMapperImpl().let { mapper ->
            R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        }
        val failed = keys.mapNotNull { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            val context = activity()
            runCatching { DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(context), id, FrameLayout(context), false)!! }
                .exceptionOrNull()?.let { generateSequence(it) { e -> e.cause }.joinToString(" <- ") { e -> "$name: $e" } }
        }
        // Pinning 217 makes adding or removing a bound layout fail this assertion even when
        // everything inflates.
        assertEquals(217, keys.size)
        assertEquals(emptyList<String>(), failed)
    }
}
