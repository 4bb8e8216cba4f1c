// Stand-in for AndroidPicker (gzu-liyujiang, com.github.gzuliyujiang.wheelpicker): not served here.
// Offers the numbers of a range on a wheel; ok hands the picked position and number to the
// listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends ModalDialog {
    private final android.widget.NumberPicker wheel;
    private final List<Integer> values = new ArrayList<>();
    private OnNumberPickedListener onNumberPickedListener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheel = newWheel(activity);
        addWheel(wheel);
        setWheelLabels(wheel, new String[0]);
    }

    public void setRange(int min, int max, int step) {
        values.clear();
        if (step > 0) {
            for (int v = min; v <= max; v += step) values.add(v);
        }
        String[] labels = new String[values.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(values.get(i));
        setWheelLabels(wheel, labels);
    }

    public void setDefaultValue(Object value) {
        if (!(value instanceof Number)) return;
        int index = values.indexOf(((Number) value).intValue());
        if (index >= 0) wheel.setValue(index);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener onNumberPickedListener) {
        this.onNumberPickedListener = onNumberPickedListener;
    }

    @Override
    protected void onOk() {
        if (onNumberPickedListener == null || values.isEmpty()) return;
        int position = wheel.getValue();
        onNumberPickedListener.onNumberPicked(position, values.get(position));
    }
}
