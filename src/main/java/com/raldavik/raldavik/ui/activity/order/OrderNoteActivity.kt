/*
 * Lets the user edit a free-text order note, prefilled from the caller, and tap shortcut phrases
 * that append to the text. start launches the screen for a result with request code 1000. The
 * header's Done text sends the note back under the "NOTE" extra with result code 1000 and closes
 * the screen.
 */
package com.raldavik.raldavik.ui.activity.order

import android.app.Activity
import android.content.Intent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityOrderNoteBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.adapter.order.OrderShortcutAdapter
import com.raldavik.townew.R

class OrderNoteActivity : BaseActivity<ActivityOrderNoteBinding>() {

    companion object {
        private var Intent.addedNote: String by StringIntentExtra()

        fun start(activity: Activity, addedNote: String) {
            activity.startActivityForResult(
                Intent(activity, OrderNoteActivity::class.java).apply {
                    this.addedNote = addedNote
                },
                1000
            )
        }
    }

    override fun createBinding(): ActivityOrderNoteBinding {
        return ActivityOrderNoteBinding.inflate(layoutInflater).apply { setActivity(this@OrderNoteActivity) }
    }

    val shortcutAdapter by lazy {
        OrderShortcutAdapter().apply {
            // Each tap appends the title directly to the end of the current text with no
            // separator; for example, "Hi" followed by a tap on "Fast" gives "HiFast".
            titleClickListener = { title -> binding.edit.setText(binding.edit.getTextOrEmpty() + title) }
        }
    }

    override fun initView() {
        val fitUp = BaseFitUpConfigurator.instance.fitUp
        val recommendLists = fitUp?.setting?.currency?.recommendLists

        // Only a non-null empty list hides the shortcut area. A null list leaves it visible while
        // the adapter receives null.
        if (recommendLists?.isEmpty() == true) binding.bottomLayout.gone() else binding.bottomLayout.visible()


        shortcutAdapter.setList(recommendLists?.toMutableList())

        binding.header.setTitle(R.string.order_note)
        binding.header.setRightTextVisible(true)
        binding.header.setRightText(R.string.common_done)
        binding.header.setRightTextColor(R.color.global_themeColor)

        binding.edit.setText(intent.addedNote)

        // Shortcuts wrap across rows from left to right and are vertically centred within each
        // row.
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        flexboxLayoutManager.apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        binding.shortcutList.layoutManager = flexboxLayoutManager
    }

    override fun getStatusBarStyle(): String = "WHITE"

    override fun initListener() {
        // The result code is 1000 rather than RESULT_OK, so the caller has to check for 1000 to
        // read the note.
        binding.header.onRightTextClick = {
            val data = Intent(this, OrderNoteActivity::class.java).apply {
                putExtra("NOTE", binding.edit.getTextOrEmpty())
            }
            setResult(1000, data)
            finish()
        }
    }
}
