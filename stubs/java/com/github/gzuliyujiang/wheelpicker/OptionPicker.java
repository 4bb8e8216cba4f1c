// Stand-in for AndroidPicker (gzu-liyujiang, com.github.gzuliyujiang.wheelpicker): not served here.
// Offers the items on a wheel; ok hands the picked position and item to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends ModalDialog {
    private final android.widget.NumberPicker wheel;
    private final List<Object> items = new ArrayList<>();
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = newWheel(activity);
        addWheel(wheel);
        setWheelLabels(wheel, new String[0]);
    }

    public void setData(List<?> data) {
        items.clear();
        if (data != null) items.addAll(data);
        String[] labels = new String[items.size()];
        // Labels here are always String.valueOf of each item, whereas AndroidPicker's wheel shows
        // provideText() for items that implement its TextProvider.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        setWheelLabels(wheel, labels);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener == null || items.isEmpty()) return;
        int position = wheel.getValue();
        onOptionPickedListener.onOptionPicked(position, items.get(position));
    }
}
