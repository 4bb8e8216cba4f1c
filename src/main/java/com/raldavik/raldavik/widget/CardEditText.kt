/*
 * Formats typed digits as a card number, inserting a space after every four characters. A text
 * watcher strips all spaces, regroups the text, writes it back with setText and then places the
 * cursor. The ignoreChange flag makes the watcher skip the callback its own setText triggers.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 卡号样式输入框
 * 每四位加一个空格
 */
class CardEditText : AppCompatEditText {

    private var rawText = "" //格式化后（带空格）的文本

    private var ignoreChange = false //正在设置的变化不需要处理，否则陷入死循环

    constructor(context: Context) : super(context) {
        addFormattingWatcher()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addFormattingWatcher()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addFormattingWatcher()
    }

    private fun addFormattingWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // This runs once for the user's edit and once more for the setText below, which the
            // flag swallows.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //输入字符时 s产生的变化
                //before 变化前字符长度
                //count 变化后字符长度

                if (ignoreChange) {
                    //setText时 也会触发 过滤setText设置的内容
                    ignoreChange = false
                    return
                }
                /**
                 * 开始处理格式化
                 */
                ignoreChange = true
                rawText = "" //重置
                // For example "123456789" gives "1234 5678 9". The strict < test means an exact
                // multiple of four gets no trailing space, so "12345678" gives "1234 5678".
                val text = s.toString().replace(" ", "") //取出没有空格的文本
                var index = 0
                while (index + 4 < text.length) {
                    //最后一次循环后 输入一个字符串未满4位的字符串 或者没有不需要处理
                    rawText += text.substring(index, index + 4) + " "
                    index += 4
                }
                rawText += text.substring(index, text.length) //文本中剩余的不满4个的字符
                // The cursor position is saved before setText, because setText moves it.
                val selection = selectionStart
                setText(rawText) //显示时加上空格

                // When the fifth digit is typed after "1234", selection is 5 and rawText is "1234
                // 5", so the cursor moves to 6, after the new digit rather than before it. The
                // bounds check keeps setSelection within the text.
                if (selection % 5 == 0 && before == 0) { //第四位后面插入空格时
                    //末尾追加字符 如果位于4的倍数时加了空格 光标依旧时选中空格的位置

                    //要避免这种情况 只要最后加了空格 光标一定是选中空格的 所以需要+1
                    //改为光标选中字符 不选中空格
                    //最后一格没有空格 不能位于text的最后 是否越界

                    if (selection + 1 <= rawText.length) {
                        setSelection(selection + 1)
                    } else {
                        setSelection(rawText.length)
                    }
                } else if (before == 1 && selection < rawText.length || before == 0 && selection < rawText.length) { //光标不在末尾时保持原位置
                    setSelection(selection)
                } else { //光标移到末尾
                    // If the cursor was at or past the end of the new text, it is placed at the
                    // end.
                    setSelection(rawText.length)
                }
            }
        })
    }

}
