// Stand-in for AndroidPicker (gzu-liyujiang, com.github.gzuliyujiang.wheelpicker): not served here.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
