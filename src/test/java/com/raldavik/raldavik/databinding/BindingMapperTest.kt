/*
 * Inflates item_blog_video through DataBindingUtil, which has to resolve ItemBlogVideoBinding
 * through the app's mapper. It then gives the binding a BlogVideo and checks that the title and
 * like count reach their TextViews.
 */
package com.raldavik.raldavik.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.townew.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataBindingUtil finds a binding through the app's mapper, and the binding shows its variable. */
@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {

    @Test
    fun anItemBindingShowsTheVideoItIsGiven() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ItemBlogVideoBinding>(
            LayoutInflater.from(context), R.layout.item_blog_video, FrameLayout(context), false
        )
        binding.setBlogVideo(BlogVideo(3, 12, "", 0, "Latte art"))
        // Data binding applies variable changes on a later frame; running the pending bindings now
        // lets the texts be read straight away.
        binding.executePendingBindings()

        assertEquals("Latte art", binding.titleText.text.toString())
        // The 12 passed to BlogVideo must come out as the decimal string "12".
        assertEquals("12", binding.likeCountText.text.toString())
    }
}
