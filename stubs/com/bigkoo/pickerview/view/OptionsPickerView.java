// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// written from the calls in this tree.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels: the second lists the children of the first's choice, the third
 * those of the second's.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(Context context, Options options, int selectOption, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        this.selectOption = selectOption;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(i -> fillSecond());
        wheel2.setOnItemSelectedListener(i -> fillThird());
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        items2 = options2;
        items3 = options3;
        wheel1.setItems(options1);
        wheel1.setCurrentItem(Math.max(0, selectOption));
        fillSecond();
    }

    private void fillSecond() {
        int firstIndex = wheel1.getCurrentItem();
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel2.setItems(items2 == null || firstIndex >= items2.size() ? Collections.emptyList() : items2.get(firstIndex));
        wheel2.setCurrentItem(0);
        fillThird();
    }

    private void fillThird() {
        int firstIndex = wheel1.getCurrentItem();
        int secondIndex = wheel2.getCurrentItem();
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        List<?> third = Collections.emptyList();
        if (items3 != null && firstIndex < items3.size() && items3.get(firstIndex) != null && secondIndex < items3.get(firstIndex).size()) {
            third = items3.get(firstIndex).get(secondIndex);
        }
        wheel3.setItems(third);
        wheel3.setCurrentItem(0);
    }

    /** Picks the given indexes as if the user had turned the wheels there. */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        fillSecond();
        wheel2.setCurrentItem(option2);
        fillThird();
        wheel3.setCurrentItem(option3);
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
        }
    }

    /** Presses the confirm button. */
    public void returnData() {
        // This stub also dismisses the picker here. In the library, returnData only calls the
        // listener, and the caller dismisses the picker separately.
        onSubmit(null);
        dismiss();
    }
}
